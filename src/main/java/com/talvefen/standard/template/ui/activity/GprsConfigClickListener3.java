package com.talvefen.standard.template.ui.activity;

import android.view.View;

class GprsConfigClickListener3
  implements View.OnClickListener
{
  final GprsConfigActivity_ activity;
  
  GprsConfigClickListener3(GprsConfigActivity_ paramGprsConfigActivity_)
  {
    this.activity = paramGprsConfigActivity_;
  }
  
  public void onClick(View paramView)
  {
    // onTitleClick receives no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
