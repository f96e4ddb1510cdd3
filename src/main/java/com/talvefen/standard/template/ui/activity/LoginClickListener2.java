package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener2
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener2(LoginActivity_ paramLoginActivity_)
  {
    this.activity = paramLoginActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The view is passed on so onRightClick can tell widgets apart.
    this.activity.onRightClick(paramView);
  }
}
