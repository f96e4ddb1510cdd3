package com.talvefen.standard.template.ui.activity;

import android.view.View;

class PreferenceClickListener3
  implements View.OnClickListener
{
  final PreferenceActivity_ activity;
  
  PreferenceClickListener3(PreferenceActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The view is passed on so onRightClick can tell widgets apart.
    this.activity.onRightClick(view);
  }
}
