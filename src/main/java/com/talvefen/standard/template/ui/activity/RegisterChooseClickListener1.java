package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterChooseClickListener1
  implements View.OnClickListener
{
  final RegisterChooseActivity_ activity;
  
  RegisterChooseClickListener1(RegisterChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // No view reaches onLeftClick; every sender acts the same.
    this.activity.onLeftClick();
  }
}
