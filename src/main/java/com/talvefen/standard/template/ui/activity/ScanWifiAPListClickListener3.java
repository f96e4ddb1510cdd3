package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ScanWifiAPListClickListener3
  implements View.OnClickListener
{
  final ScanWifiAPListActiivty_ activity;
  
  ScanWifiAPListClickListener3(ScanWifiAPListActiivty_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // No view reaches onLeftClick; every sender acts the same.
    this.activity.onLeftClick();
  }
}
