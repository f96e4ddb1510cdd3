package com.talvefen.standard.template.ui.activity;

import android.view.View;

class PreferenceClickListener2
  implements View.OnClickListener
{
  final PreferenceActivity_ activity;
  
  PreferenceClickListener2(PreferenceActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onLeftClick gets no view, so every sender is handled alike.
    this.activity.onLeftClick();
  }
}
