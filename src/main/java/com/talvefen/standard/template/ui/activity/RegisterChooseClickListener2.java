package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterChooseClickListener2
  implements View.OnClickListener
{
  final RegisterChooseActivity_ activity;
  
  RegisterChooseClickListener2(RegisterChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The clicked view is passed on so onRightClick can tell widgets apart.
    this.activity.onRightClick(view);
  }
}
