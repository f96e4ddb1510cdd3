package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener1
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener1(LoginActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick gets no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
