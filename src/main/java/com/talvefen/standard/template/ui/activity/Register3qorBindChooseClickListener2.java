package com.talvefen.standard.template.ui.activity;

import android.view.View;

class Register3qorBindChooseClickListener2
  implements View.OnClickListener
{
  final Register3qorBindChooseActivity_ activity;
  
  Register3qorBindChooseClickListener2(Register3qorBindChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick receives no view, so every widget using this listener acts the same.
    this.activity.onTitleClick();
  }
}
