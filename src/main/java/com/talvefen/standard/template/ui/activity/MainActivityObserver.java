/*
 * Observer that refreshes the user info shown by the main activity's mine fragment when the
 * activity's observable reports a change.
 */
package com.talvefen.standard.template.ui.activity;

import java.util.Observable;
import java.util.Observer;

class MainActivityObserver
  implements Observer
{
  final MainActivity activity;
  
  MainActivityObserver(MainActivity activity)
  {
    this.activity = activity;
  }
  
  public void update(Observable observable, Object data)
  {
    // The refresh runs only when isChanged is true, the fragment exists and it is resumed;
    // otherwise the update is skipped.
    if ((this.activity.observable.isChanged()) && (this.activity.mineFragment != null) && (this.activity.mineFragment.isResumed())) {
      this.activity.mineFragment.refreshUserInfo();
    }
  }
}
