/*
 * Forwards a click to the activity's shared onButtonClick, passing the pressed view so that one
 * handler can tell the buttons apart.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class Register3qorBindChooseClickListener5
  implements View.OnClickListener
{
  final Register3qorBindChooseActivity_ activity;
  
  Register3qorBindChooseClickListener5(Register3qorBindChooseActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onButtonClick(view);
  }
}
