package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ForgetChooseClickListener2
  implements View.OnClickListener
{
  final ForgetChooseActivity_ activity;
  
  ForgetChooseClickListener2(ForgetChooseActivity_ paramForgetChooseActivity_)
  {
    this.activity = paramForgetChooseActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The view is passed on so one onRightClick can tell widgets apart.
    this.activity.onRightClick(paramView);
  }
}
