package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener7
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener7(LoginActivity_ paramLoginActivity_)
  {
    this.activity = paramLoginActivity_;
  }
  
  public void onClick(View paramView)
  {
    // Shares onClick with other listeners; the passed view tells the widgets apart.
    this.activity.onClick(paramView);
  }
}
