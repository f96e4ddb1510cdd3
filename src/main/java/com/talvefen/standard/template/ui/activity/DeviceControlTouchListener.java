package com.talvefen.standard.template.ui.activity;

import android.view.MotionEvent;
import android.view.View;

class DeviceControlTouchListener
  implements View.OnTouchListener
{
  final DeviceControlActivity_ activity;
  
  DeviceControlTouchListener(DeviceControlActivity_ paramDeviceControlActivity_)
  {
    this.activity = paramDeviceControlActivity_;
  }
  
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    // Returning true consumes the touch, so the view's own handling, including click listeners,
    // does not run.
    return this.activity.onControlTouch(paramView, paramMotionEvent);
  }
}
