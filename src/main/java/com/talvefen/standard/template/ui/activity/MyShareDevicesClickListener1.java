package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MyShareDevicesClickListener1
  implements View.OnClickListener
{
  final MyShareDevicesActivity_ activity;
  
  MyShareDevicesClickListener1(MyShareDevicesActivity_ paramMyShareDevicesActivity_)
  {
    this.activity = paramMyShareDevicesActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The header title: onTitleClick receives no view.
    this.activity.onTitleClick();
  }
}
