/*
 * When the shared observable reports null, and the app is not logging out and this activity is not
 * already finishing, reads the stored account, opens login with it and closes the activity;
 * non-null updates are ignored.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.sdk.bean.Account;
import com.talvefen.sdk.util.AccountUtil;

import java.util.Observable;
import java.util.Observer;

class BaseActivityLoginObserver implements Observer {

    final BaseActivity activity;

    BaseActivityLoginObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void update(Observable observable, Object o) {
        if (!activity.observable.isLoggingOut() && !activity.isFinishing() && o == null) {
            Account account = AccountUtil.getAccount(activity.getBaseContext());
            activity.gotoLogin(account);
            activity.finish();
        }
    }
}
