/*
 * Handles a dialog button press by sending a power state, fixed when the listener was built, to
 * the config activity.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.DialogInterface;

class AirPurifyingConfigModeDialogListener
  implements DialogInterface.OnClickListener
{
  final AirPurifyingConfigActivity activity;
  final boolean powerOn;
  
  AirPurifyingConfigModeDialogListener(AirPurifyingConfigActivity activity, boolean powerOn)
  {
    this.activity = activity;
    this.powerOn = powerOn;
  }
  
  public void onClick(DialogInterface dialog, int which)
  {
    // The stored boolean becomes 1 when true and 0 when false before it reaches setPowerState.
    this.activity.setPowerState(this.powerOn ? 1 : 0);
  }
}
