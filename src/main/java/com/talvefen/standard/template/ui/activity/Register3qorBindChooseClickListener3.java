package com.talvefen.standard.template.ui.activity;

import android.view.View;

class Register3qorBindChooseClickListener3
  implements View.OnClickListener
{
  final Register3qorBindChooseActivity_ activity;
  
  Register3qorBindChooseClickListener3(Register3qorBindChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The clicked view is passed on so onRightClick can branch on which widget fired.
    this.activity.onRightClick(view);
  }
}
