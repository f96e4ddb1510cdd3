package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ScanWifiAPListClickListener2
  implements View.OnClickListener
{
  final ScanWifiAPListActiivty_ activity;
  
  ScanWifiAPListClickListener2(ScanWifiAPListActiivty_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick receives no view, so every widget using this listener acts the same.
    this.activity.onTitleClick();
  }
}
