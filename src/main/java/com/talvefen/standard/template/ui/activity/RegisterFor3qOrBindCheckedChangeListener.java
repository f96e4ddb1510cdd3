/*
 * Forwards every check change of a compound button, with the button and its new state, to the
 * activity's onCheckChanged so the handler knows which button changed.
 */
package com.talvefen.standard.template.ui.activity;

import android.widget.CompoundButton;

class RegisterFor3qOrBindCheckedChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final RegisterFor3qOrBind_ activity;
  
  RegisterFor3qOrBindCheckedChangeListener(RegisterFor3qOrBind_ activity)
  {
    this.activity = activity;
  }
  
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
  {
    this.activity.onCheckChanged(compoundButton, isChecked);
  }
}
