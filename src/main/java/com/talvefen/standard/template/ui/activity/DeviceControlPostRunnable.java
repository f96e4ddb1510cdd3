/*
 * Holds an int captured at construction and hands it to the activity's refresh whenever this
 * runnable is run.
 */
package com.talvefen.standard.template.ui.activity;

class DeviceControlPostRunnable
  implements Runnable
{
  final DeviceControlActivity_ activity;
  final int value;
  
  DeviceControlPostRunnable(DeviceControlActivity_ activity, int value)
  {
    this.activity = activity;
    this.value = value;
  }
  
  public void run()
  {
    this.activity.refresh(this.value);
  }
}
