package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MainActivityClickListener2
  implements View.OnClickListener
{
  final MainActivity_ activity;
  
  MainActivityClickListener2(MainActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onLeftClick gets no view, so every sender is handled alike.
    this.activity.onLeftClick();
  }
}
