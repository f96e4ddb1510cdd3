package com.talvefen.standard.template.ui.activity;

import android.view.View;

class PreferenceClickListener1
  implements View.OnClickListener
{
  final PreferenceActivity_ activity;
  
  PreferenceClickListener1(PreferenceActivity_ paramPreferenceActivity_)
  {
    this.activity = paramPreferenceActivity_;
  }
  
  public void onClick(View paramView)
  {
    // onTitleClick gets no view, so every sender is handled alike.
    this.activity.onTitleClick();
  }
}
