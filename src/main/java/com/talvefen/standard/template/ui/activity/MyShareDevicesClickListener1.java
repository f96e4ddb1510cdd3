package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MyShareDevicesClickListener1
  implements View.OnClickListener
{
  final MyShareDevicesActivity_ activity;
  
  MyShareDevicesClickListener1(MyShareDevicesActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick receives no view, so every widget using this listener acts the same.
    this.activity.onTitleClick();
  }
}
