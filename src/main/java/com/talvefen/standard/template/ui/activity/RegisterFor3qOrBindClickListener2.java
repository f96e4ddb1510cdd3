package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterFor3qOrBindClickListener2
  implements View.OnClickListener
{
  final RegisterFor3qOrBind_ activity;
  
  RegisterFor3qOrBindClickListener2(RegisterFor3qOrBind_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick gets no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
