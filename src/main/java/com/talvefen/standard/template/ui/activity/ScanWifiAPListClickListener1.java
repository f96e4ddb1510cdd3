package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ScanWifiAPListClickListener1
  implements View.OnClickListener
{
  final ScanWifiAPListActiivty_ activity;
  
  ScanWifiAPListClickListener1(ScanWifiAPListActiivty_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The clicked view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(view);
  }
}
