/*
 * Forwards a click to the activity's onQueryClick; no view is passed, so every widget using it
 * acts the same.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class GprsConfigClickListener5
  implements View.OnClickListener
{
  final GprsConfigActivity_ activity;
  
  GprsConfigClickListener5(GprsConfigActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onQueryClick();
  }
}
