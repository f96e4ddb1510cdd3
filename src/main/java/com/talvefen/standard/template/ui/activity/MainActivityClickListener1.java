package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MainActivityClickListener1
  implements View.OnClickListener
{
  final MainActivity_ activity;
  
  MainActivityClickListener1(MainActivity_ paramMainActivity_)
  {
    this.activity = paramMainActivity_;
  }
  
  public void onClick(View paramView)
  {
    // onTitleClick gets no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
