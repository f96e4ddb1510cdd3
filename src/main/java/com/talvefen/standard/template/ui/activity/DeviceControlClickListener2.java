/*
 * Forwards a click with its view to the device control activity's onButtonClick, so one handler
 * can serve several buttons.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class DeviceControlClickListener2
  implements View.OnClickListener
{
  final DeviceControlActivity_ activity;
  
  DeviceControlClickListener2(DeviceControlActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onButtonClick(view);
  }
}
