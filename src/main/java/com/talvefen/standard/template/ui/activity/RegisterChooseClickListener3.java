package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterChooseClickListener3
  implements View.OnClickListener
{
  final RegisterChooseActivity_ activity;
  
  RegisterChooseClickListener3(RegisterChooseActivity_ paramRegisterChooseActivity_)
  {
    this.activity = paramRegisterChooseActivity_;
  }
  
  public void onClick(View paramView)
  {
    // onTitleClick receives no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
