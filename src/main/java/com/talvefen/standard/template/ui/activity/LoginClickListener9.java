package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener9
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener9(LoginActivity_ paramLoginActivity_)
  {
    this.activity = paramLoginActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The view is forwarded so onWeChatClick can act on the pressed widget.
    this.activity.onWeChatClick(paramView);
  }
}
