/*
 * Refreshes user info only when the login observable reports a Boolean true, read back through its
 * toString; false, null or non-Boolean updates are ignored.
 */
package com.talvefen.standard.template.ui.activity;

import java.util.Observable;
import java.util.Observer;

class UserInfoLoginStateObserver implements Observer {

    final UserInfoActivity activity;

    UserInfoLoginStateObserver(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void update(Observable observable, Object o) {
        if (o instanceof Boolean && Boolean.valueOf(o.toString())) {
            activity.refreshUserInfo();
        }
    }
}
