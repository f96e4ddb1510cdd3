package com.talvefen.standard.template.ui.activity;

import android.view.View;

class GprsConfigClickListener2
  implements View.OnClickListener
{
  final GprsConfigActivity_ activity;
  
  GprsConfigClickListener2(GprsConfigActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // No view reaches onLeftClick; every widget using this listener acts the same.
    this.activity.onLeftClick();
  }
}
