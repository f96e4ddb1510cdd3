package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterFor3qOrBindClickListener3
  implements View.OnClickListener
{
  final RegisterFor3qOrBind_ activity;
  
  RegisterFor3qOrBindClickListener3(RegisterFor3qOrBind_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onLeftClick gets no view, so every sender is handled alike.
    this.activity.onLeftClick();
  }
}
