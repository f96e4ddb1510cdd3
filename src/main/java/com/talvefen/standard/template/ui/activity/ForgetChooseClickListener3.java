package com.talvefen.standard.template.ui.activity;

import android.view.View;

class ForgetChooseClickListener3
  implements View.OnClickListener
{
  final ForgetChooseActivity_ activity;
  
  ForgetChooseClickListener3(ForgetChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick gets no view, so the pressed widget cannot be told apart.
    this.activity.onTitleClick();
  }
}
