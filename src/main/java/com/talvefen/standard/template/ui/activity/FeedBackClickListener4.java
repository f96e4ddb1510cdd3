/*
 * Forwards a click to the feedback activity's onSubmitClick; the view is dropped, so every sender
 * acts the same.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.View;

class FeedBackClickListener4
  implements View.OnClickListener
{
  final FeedBackActivity_ activity;
  
  FeedBackClickListener4(FeedBackActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    this.activity.onSubmitClick();
  }
}
