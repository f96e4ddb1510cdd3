package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ForgetChooseClickListener1
  implements View.OnClickListener
{
  final ForgetChooseActivity_ activity;
  
  ForgetChooseClickListener1(ForgetChooseActivity_ paramForgetChooseActivity_)
  {
    this.activity = paramForgetChooseActivity_;
  }
  
  public void onClick(View paramView)
  {
    // No view reaches onLeftClick; every widget using this listener acts the same.
    this.activity.onLeftClick();
  }
}
