package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterFor3qOrBindClickListener1
  implements View.OnClickListener
{
  final RegisterFor3qOrBind_ activity;
  
  RegisterFor3qOrBindClickListener1(RegisterFor3qOrBind_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The clicked view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(view);
  }
}
