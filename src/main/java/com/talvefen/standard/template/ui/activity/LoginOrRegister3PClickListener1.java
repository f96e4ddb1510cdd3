package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginOrRegister3PClickListener1
  implements View.OnClickListener
{
  final LoginOrRegister3PActivity_ activity;
  
  LoginOrRegister3PClickListener1(LoginOrRegister3PActivity_ paramLoginOrRegister3PActivity_)
  {
    this.activity = paramLoginOrRegister3PActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The clicked view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(paramView);
  }
}
