package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MainActivityClickListener2
  implements View.OnClickListener
{
  final MainActivity_ activity;
  
  MainActivityClickListener2(MainActivity_ paramMainActivity_)
  {
    this.activity = paramMainActivity_;
  }
  
  public void onClick(View paramView)
  {
    // onLeftClick gets no view, so every sender is handled alike.
    this.activity.onLeftClick();
  }
}
