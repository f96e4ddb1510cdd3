package com.talvefen.standard.template.ui.activity;

import android.view.View;

class GprsConfigClickListener1
  implements View.OnClickListener
{
  final GprsConfigActivity_ activity;
  
  GprsConfigClickListener1(GprsConfigActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(view);
  }
}
