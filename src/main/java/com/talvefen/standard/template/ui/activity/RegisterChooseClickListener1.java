package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterChooseClickListener1
  implements View.OnClickListener
{
  final RegisterChooseActivity_ activity;
  
  RegisterChooseClickListener1(RegisterChooseActivity_ paramRegisterChooseActivity_)
  {
    this.activity = paramRegisterChooseActivity_;
  }
  
  public void onClick(View paramView)
  {
    // No view reaches onLeftClick; every sender acts the same.
    this.activity.onLeftClick();
  }
}
