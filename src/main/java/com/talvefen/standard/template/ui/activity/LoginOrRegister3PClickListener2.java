package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginOrRegister3PClickListener2
  implements View.OnClickListener
{
  final LoginOrRegister3PActivity_ activity;
  
  LoginOrRegister3PClickListener2(LoginOrRegister3PActivity_ paramLoginOrRegister3PActivity_)
  {
    this.activity = paramLoginOrRegister3PActivity_;
  }
  
  public void onClick(View paramView)
  {
    // onTitleClick receives no view, so every widget using this listener acts the same.
    this.activity.onTitleClick();
  }
}
