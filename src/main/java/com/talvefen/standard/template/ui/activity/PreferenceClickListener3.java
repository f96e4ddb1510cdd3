package com.talvefen.standard.template.ui.activity;

import android.view.View;

class PreferenceClickListener3
  implements View.OnClickListener
{
  final PreferenceActivity_ activity;
  
  PreferenceClickListener3(PreferenceActivity_ paramPreferenceActivity_)
  {
    this.activity = paramPreferenceActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The view is passed on so onRightClick can tell widgets apart.
    this.activity.onRightClick(paramView);
  }
}
