package com.talvefen.standard.template.ui.activity;

import android.view.View;

class Register3qorBindChooseClickListener1
  implements View.OnClickListener
{
  final Register3qorBindChooseActivity_ activity;
  
  Register3qorBindChooseClickListener1(Register3qorBindChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onLeftClick receives no view, so every widget using this listener acts the same.
    this.activity.onLeftClick();
  }
}
