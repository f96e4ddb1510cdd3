/*
 * Forwards a click with its view to the login activity's shared onClick, which can branch on the
 * view.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginClickListener4
  implements View.OnClickListener
{
  final LoginActivity_ activity;
  
  LoginClickListener4(LoginActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onClick(view);
  }
}
