/*
 * Countdown callback tied to the registration activity.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.standard.template.util.CountdownButtonHelper;

class RegisterFor3qOrBindCallback
  implements CountdownButtonHelper.CountdownCallback
{
  final RegisterFor3qOrBind activity;
  
  RegisterFor3qOrBindCallback(RegisterFor3qOrBind activity)
  {
    this.activity = activity;
  }
  
  /**
   * The body is empty, so the end of a countdown triggers no action through this callback.
   */
  @Override
  public void onFinish() {}
}
