package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MyShareDevicesClickListener3
  implements View.OnClickListener
{
  final MyShareDevicesActivity_ activity;
  
  MyShareDevicesClickListener3(MyShareDevicesActivity_ paramMyShareDevicesActivity_)
  {
    this.activity = paramMyShareDevicesActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The header's right view is passed on to onRightClick.
    this.activity.onRightClick(paramView);
  }
}
