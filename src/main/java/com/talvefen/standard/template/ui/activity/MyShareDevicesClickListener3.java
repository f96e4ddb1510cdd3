package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MyShareDevicesClickListener3
  implements View.OnClickListener
{
  final MyShareDevicesActivity_ activity;
  
  MyShareDevicesClickListener3(MyShareDevicesActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The clicked view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(view);
  }
}
