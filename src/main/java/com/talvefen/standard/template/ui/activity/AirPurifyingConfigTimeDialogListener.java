/*
 * Checks an hour count picked in a time dialog and either applies it to the config activity or
 * shows an error toast.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.standard.template.ui.dialog.TimePickerDialog;
import com.talvefen.yazhi.airpurifying.R;

class AirPurifyingConfigTimeDialogListener
  implements TimePickerDialog.OnTimeSelectedListener
{
  final AirPurifyingConfigActivity activity;
  
  AirPurifyingConfigTimeDialogListener(AirPurifyingConfigActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onTimeSelected(TimePickerDialog dialog, int hours)
  {
    // Only 1 to 8 hours pass; for example 5 is stored and the dialog is cancelled, while 0 or 9
    // fall through.
    if ((hours >= 1) && (hours <= 8))
    {
      this.activity.setTimingHours(hours);
      dialog.cancel();
      return;
    }
    // The time_error text gets 0 and 8 as format arguments, and the dialog is left open for
    // another pick.
    this.activity.showToast(String.format(this.activity.getString(R.string.time_error), 0, 8));
  }
}
