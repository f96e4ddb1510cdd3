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
    // onTitleClick receives no view, so every widget using this listener acts the same.
    this.activity.onTitleClick();
  }
}
