package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginOrRegister3PClickListener3
  implements View.OnClickListener
{
  final LoginOrRegister3PActivity_ activity;
  
  LoginOrRegister3PClickListener3(LoginOrRegister3PActivity_ paramLoginOrRegister3PActivity_)
  {
    this.activity = paramLoginOrRegister3PActivity_;
  }
  
  public void onClick(View paramView)
  {
    // onLeftClick receives no view, so every widget using this listener acts the same.
    this.activity.onLeftClick();
  }
}
