package com.talvefen.standard.template.ui.activity;

import android.view.View;

class Register3qorBindChooseClickListener2
  implements View.OnClickListener
{
  final Register3qorBindChooseActivity_ activity;
  
  Register3qorBindChooseClickListener2(Register3qorBindChooseActivity_ paramRegister3qorBindChooseActivity_)
  {
    this.activity = paramRegister3qorBindChooseActivity_;
  }
  
  public void onClick(View paramView)
  {
    // onTitleClick receives no view, so every widget using this listener acts the same.
    this.activity.onTitleClick();
  }
}
