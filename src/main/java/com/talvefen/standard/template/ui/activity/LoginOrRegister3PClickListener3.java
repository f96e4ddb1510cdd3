package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginOrRegister3PClickListener3
  implements View.OnClickListener
{
  final LoginOrRegister3PActivity_ activity;
  
  LoginOrRegister3PClickListener3(LoginOrRegister3PActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onLeftClick receives no view, so every widget using this listener acts the same.
    this.activity.onLeftClick();
  }
}
