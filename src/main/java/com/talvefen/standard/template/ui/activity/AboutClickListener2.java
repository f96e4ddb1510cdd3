package com.talvefen.standard.template.ui.activity;

import android.view.View;

class AboutClickListener2
  implements View.OnClickListener
{
  final AboutActivity_ activity;
  
  AboutClickListener2(AboutActivity_ paramAboutActivity_)
  {
    this.activity = paramAboutActivity_;
  }
  
  public void onClick(View paramView)
  {
    // The view is forwarded so onVersionClick can act on the pressed widget.
    this.activity.onVersionClick(paramView);
  }
}
