/*
 * Forwards a click with its view to the activity's onButtonClick, letting that one handler decide
 * by view which button was pressed.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterFor3qOrBindClickListener6
  implements View.OnClickListener
{
  final RegisterFor3qOrBind_ activity;
  
  RegisterFor3qOrBindClickListener6(RegisterFor3qOrBind_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onButtonClick(view);
  }
}
