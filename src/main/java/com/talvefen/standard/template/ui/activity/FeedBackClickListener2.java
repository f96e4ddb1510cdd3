package com.talvefen.standard.template.ui.activity;

import android.view.View;

class FeedBackClickListener2
  implements View.OnClickListener
{
  final FeedBackActivity_ activity;
  
  FeedBackClickListener2(FeedBackActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The view is forwarded so onRightClick can branch on which widget was pressed.
    this.activity.onRightClick(view);
  }
}
