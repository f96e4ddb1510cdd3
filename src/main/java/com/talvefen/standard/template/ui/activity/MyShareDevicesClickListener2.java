package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MyShareDevicesClickListener2
  implements View.OnClickListener
{
  final MyShareDevicesActivity_ activity;
  
  MyShareDevicesClickListener2(MyShareDevicesActivity_ paramMyShareDevicesActivity_)
  {
    this.activity = paramMyShareDevicesActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The header's back button: no view reaches onLeftClick.
    this.activity.onLeftClick();
  }
}
