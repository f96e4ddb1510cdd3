package com.talvefen.standard.template.ui.activity;

import android.view.View;

class MainActivityClickListener3
  implements View.OnClickListener
{
  final MainActivity_ activity;
  
  MainActivityClickListener3(MainActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The view is passed on so onRightClick can tell widgets apart.
    this.activity.onRightClick(view);
  }
}
