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
    // The clicked view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(paramView);
  }
}
