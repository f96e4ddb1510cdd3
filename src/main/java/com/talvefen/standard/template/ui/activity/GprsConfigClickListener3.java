package com.talvefen.standard.template.ui.activity;

import android.view.View;

class GprsConfigClickListener3
  implements View.OnClickListener
{
  final GprsConfigActivity_ activity;
  
  GprsConfigClickListener3(GprsConfigActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick receives no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
