package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MainActivityClickListener1
  implements View.OnClickListener
{
  final MainActivity_ activity;
  
  MainActivityClickListener1(MainActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick gets no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
