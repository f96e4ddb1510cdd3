/*
 * Forwards a click to the device control activity's onControlClick, passing the view so the
 * handler can tell which widget was pressed.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class DeviceControlClickListener1
  implements View.OnClickListener
{
  final DeviceControlActivity_ activity;
  
  DeviceControlClickListener1(DeviceControlActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onControlClick(view);
  }
}
