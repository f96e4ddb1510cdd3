package com.talvefen.standard.template.ui.activity;

import android.view.View;

class GprsConfigClickListener4
  implements View.OnClickListener
{
  final GprsConfigActivity_ activity;
  
  GprsConfigClickListener4(GprsConfigActivity_ paramGprsConfigActivity_)
  {
    this.activity = paramGprsConfigActivity_;
  }
  
  public void onClick(View paramView)
  {
    // Scanning starts with no view argument; the pressed widget is not reported.
    this.activity.onScanClick();
  }
}
