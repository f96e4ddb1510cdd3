package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginOrRegister3PClickListener2
  implements View.OnClickListener
{
  final LoginOrRegister3PActivity_ activity;
  
  LoginOrRegister3PClickListener2(LoginOrRegister3PActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick receives no view, so every widget using this listener acts the same.
    this.activity.onTitleClick();
  }
}
