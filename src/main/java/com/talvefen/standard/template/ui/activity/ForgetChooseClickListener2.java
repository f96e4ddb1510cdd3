package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ForgetChooseClickListener2
  implements View.OnClickListener
{
  final ForgetChooseActivity_ activity;
  
  ForgetChooseClickListener2(ForgetChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The view is passed on so one onRightClick can tell widgets apart.
    this.activity.onRightClick(view);
  }
}
