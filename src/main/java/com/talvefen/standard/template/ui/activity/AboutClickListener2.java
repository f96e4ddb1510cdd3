package com.talvefen.standard.template.ui.activity;

import android.view.View;

class AboutClickListener2
  implements View.OnClickListener
{
  final AboutActivity_ activity;
  
  AboutClickListener2(AboutActivity_ activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View view)
  {
    // The view is forwarded so onVersionClick can act on the pressed widget.
    this.activity.onVersionClick(view);
  }
}
