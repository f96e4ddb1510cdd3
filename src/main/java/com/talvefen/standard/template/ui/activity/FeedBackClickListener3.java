package com.talvefen.standard.template.ui.activity;

import android.view.View;

class FeedBackClickListener3
  implements View.OnClickListener
{
  final FeedBackActivity_ activity;
  
  FeedBackClickListener3(FeedBackActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The view is dropped here, so onTitleClick cannot tell which widget fired.
    this.activity.onTitleClick();
  }
}
