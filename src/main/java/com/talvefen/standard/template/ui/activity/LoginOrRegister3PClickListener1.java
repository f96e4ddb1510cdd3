package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginOrRegister3PClickListener1
  implements View.OnClickListener
{
  final LoginOrRegister3PActivity_ activity;
  
  LoginOrRegister3PClickListener1(LoginOrRegister3PActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The clicked view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(view);
  }
}
