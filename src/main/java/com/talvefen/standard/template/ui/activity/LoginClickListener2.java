package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener2
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener2(LoginActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The view is passed on so onRightClick can tell widgets apart.
    this.activity.onRightClick(view);
  }
}
