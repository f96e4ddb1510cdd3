package com.talvefen.standard.template.ui.activity;

import android.widget.CompoundButton;

class LoginCheckedChangeListener
  implements CompoundButton.OnCheckedChangeListener
{
  final LoginActivity_ activity;
  
  LoginCheckedChangeListener(LoginActivity_ paramLoginActivity_)
  {
    this.activity = paramLoginActivity_;
  }
  
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // Forwards the button and its new checked state. This fires on user taps and also on
    // setChecked calls that change the state.
    this.activity.onPasswordVisibilityChanged(paramCompoundButton, paramBoolean);
  }
}
