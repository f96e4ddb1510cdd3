/*
 * Passes each check change of a compound button, with the button and its new state, to the login
 * activity's onPasswordVisibilityChanged.
 */
package com.talvefen.standard.template.ui.activity;

import android.widget.CompoundButton;

class LoginCheckedChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final LoginActivity_ activity;
  
  LoginCheckedChangeListener(LoginActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
  {
    this.activity.onPasswordVisibilityChanged(compoundButton, isChecked);
  }
}
