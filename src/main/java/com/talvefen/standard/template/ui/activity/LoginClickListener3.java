package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener3
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener3(LoginActivity_ paramLoginActivity_)
  {
    this.activity = paramLoginActivity_;
  }
  
  public void onClick(View paramView)
  {
    // No view reaches onLeftClick; every sender acts the same.
    this.activity.onLeftClick();
  }
}
