package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener1
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener1(LoginActivity_ paramLoginActivity_)
  {
    this.activity = paramLoginActivity_;
  }
  
  public void onClick(View paramView)
  {
    // onTitleClick gets no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
