package com.talvefen.standard.template.ui.activity;

import android.view.View;

class GprsConfigClickListener1
  implements View.OnClickListener
{
  final GprsConfigActivity_ activity;
  
  GprsConfigClickListener1(GprsConfigActivity_ paramGprsConfigActivity_)
  {
    this.activity = paramGprsConfigActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(paramView);
  }
}
