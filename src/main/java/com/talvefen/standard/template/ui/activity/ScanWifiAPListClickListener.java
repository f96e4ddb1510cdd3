/*
 * Starts a Wi-Fi scan on click, gated on the result of a fine location permission request.
 */
package com.talvefen.standard.template.ui.activity;

import android.Manifest;
import android.view.View;

class ScanWifiAPListClickListener
  implements View.OnClickListener
{
  final ScanWifiAPListActiivty activity;
  
  ScanWifiAPListClickListener(ScanWifiAPListActiivty activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // startScan runs only when requestPermission returns false for fine location with request code
    // 1; a true result skips the scan here.
    if (!this.activity.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION, 1)) {
      this.activity.startScan();
    }
  }
}
