package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MyShareDevicesClickListener2
  implements View.OnClickListener
{
  final MyShareDevicesActivity_ activity;
  
  MyShareDevicesClickListener2(MyShareDevicesActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // No view reaches onLeftClick; every sender acts the same.
    this.activity.onLeftClick();
  }
}
