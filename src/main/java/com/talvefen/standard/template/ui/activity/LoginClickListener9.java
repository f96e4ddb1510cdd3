/*
 * Forwards a click and its view to the login activity's onWeChatClick handler, so that handler can
 * see the pressed widget.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener9
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener9(LoginActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onWeChatClick(view);
  }
}
