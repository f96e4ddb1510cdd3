package com.talvefen.standard.template.ui.activity;

import android.view.View;

class FeedBackClickListener1
  implements View.OnClickListener
{
  final FeedBackActivity_ activity;
  
  FeedBackClickListener1(FeedBackActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // onLeftClick gets no view, so it cannot tell which widget was pressed.
    this.activity.onLeftClick();
  }
}
