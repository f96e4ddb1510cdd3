package com.talvefen.standard.template.ui.activity;

import android.view.View;

class Register3qorBindChooseClickListener3
  implements View.OnClickListener
{
  final Register3qorBindChooseActivity_ activity;
  
  Register3qorBindChooseClickListener3(Register3qorBindChooseActivity_ paramRegister3qorBindChooseActivity_)
  {
    this.activity = paramRegister3qorBindChooseActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The clicked view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(paramView);
  }
}
