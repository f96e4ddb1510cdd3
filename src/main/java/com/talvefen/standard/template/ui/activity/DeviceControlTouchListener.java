/*
 * Passes touch events to the activity's onControlTouch and returns its result, which tells Android
 * whether the event was consumed.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class DeviceControlTouchListener
  implements View.OnTouchListener
{
  final DeviceControlActivity_ activity;
  
  DeviceControlTouchListener(DeviceControlActivity_ activity)
  {
    this.activity = activity;
  }
  
  public boolean onTouch(View view, MotionEvent event)
  {
    return this.activity.onControlTouch(view, event);
  }
}
