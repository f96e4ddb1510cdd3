/*
 * Forwards a click to the activity's onOkClick, passing the view so the handler knows which widget
 * was pressed.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class LoginOrRegister3PClickListener4
  implements View.OnClickListener
{
  final LoginOrRegister3PActivity_ activity;
  
  LoginOrRegister3PClickListener4(LoginOrRegister3PActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onOkClick(view);
  }
}
