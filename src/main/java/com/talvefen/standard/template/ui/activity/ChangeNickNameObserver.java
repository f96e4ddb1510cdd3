/*
 * Closes the nickname screen when the observable publishes a Boolean whose string form parses as
 * true: it hides loading and finishes ChangeNickNameActivity. False Booleans and other payloads
 * are ignored.
 */
package com.talvefen.standard.template.ui.activity;

import java.util.Observable;
import java.util.Observer;

class ChangeNickNameObserver
    implements Observer
{

    final ChangeNickNameActivity activity;

    ChangeNickNameObserver(ChangeNickNameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof Boolean) {
            if (Boolean.valueOf(data.toString())) {
                activity.hideLoading();
                activity.finish();
            }
        }
    }

}
