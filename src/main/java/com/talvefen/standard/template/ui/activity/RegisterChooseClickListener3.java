package com.talvefen.standard.template.ui.activity;

import android.view.View;

class RegisterChooseClickListener3
  implements View.OnClickListener
{
  final RegisterChooseActivity_ activity;
  
  RegisterChooseClickListener3(RegisterChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick receives no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
