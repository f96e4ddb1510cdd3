package com.talvefen.standard.template.ui.activity;

import android.view.View;

class PreferenceClickListener1
  implements View.OnClickListener
{
  final PreferenceActivity_ activity;
  
  PreferenceClickListener1(PreferenceActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onTitleClick gets no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
