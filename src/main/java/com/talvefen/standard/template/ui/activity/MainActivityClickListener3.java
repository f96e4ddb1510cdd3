package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MainActivityClickListener3
  implements View.OnClickListener
{
  final MainActivity_ activity;
  
  MainActivityClickListener3(MainActivity_ paramMainActivity_)
  {
    this.activity = paramMainActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The view is passed on so onRightClick can tell widgets apart.
    this.activity.onRightClick(paramView);
  }
}
