package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ForgetChooseClickListener1
  implements View.OnClickListener
{
  final ForgetChooseActivity_ activity;
  
  ForgetChooseClickListener1(ForgetChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // No view reaches onLeftClick; every widget using this listener acts the same.
    this.activity.onLeftClick();
  }
}
