package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener3
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener3(LoginActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // No view reaches onLeftClick; every sender acts the same.
    this.activity.onLeftClick();
  }
}
