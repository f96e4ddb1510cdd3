package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterChooseClickListener2
  implements View.OnClickListener
{
  final RegisterChooseActivity_ activity;
  
  RegisterChooseClickListener2(RegisterChooseActivity_ paramRegisterChooseActivity_)
  {
    this.activity = paramRegisterChooseActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The clicked view is passed on so onRightClick can tell widgets apart.
    this.activity.onRightClick(paramView);
  }
}
