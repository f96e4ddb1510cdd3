// Stand-in for the maker SDK's session/user observable.
// Notifications: null = session gone (logged out), Boolean.TRUE = user refreshed, Boolean.FALSE = refresh failed.
package com.talvefen.sdk.core.data.observable;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.api.v2.bean.User;
import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.util.StringUtil;

import java.util.Observable;

public class DataObservable extends Observable {

    private static DataObservable instance;

    private final Context context;
    private User user;
    private boolean changed;
    private boolean loggingOut;

    private DataObservable(Context context) {
        this.context = context;
    }

    /** One per application (a new application, as in each test, gets a new one). */
    public static synchronized DataObservable getInstance(Context ctx) {
        Configuration.init(ctx);
        if (instance == null || instance.context != Configuration.getContext()) {
            instance = new DataObservable(Configuration.getContext());
        }
        return instance;
    }

    /** A session token is present. */
    public boolean isLogin() {
        return !StringUtil.isEmpty(Configuration.getToken());
    }

    /** Logs out: clears the token and the user, then notifies null while isLoggingOut() is true. */
    public void logout() {
        loggingOut = true;
        try {
            Configuration.setToken(null);
            user = null;
            setChanged();
            notifyObservers(null);
        } finally {
            loggingOut = false;
        }
    }

    public boolean isLoggingOut() {
        return loggingOut;
    }

    /** The user; while logged in never null (the cloud's answer, or an empty user until it comes). */
    public User getUser() {
        if (user == null && isLogin()) {
            String json = CloudStandIn.currentUserJson();
            return json == null ? new User() : JSON.parseObject(json, User.class);
        }
        return user;
    }

    public boolean hasUser() {
        return user != null;
    }

    /** Loads the user of the token from the cloud, then notifies TRUE (or null when the session is gone). */
    public void refreshUser() {
        final boolean hadToken = isLogin();
        final String json = hadToken ? CloudStandIn.currentUserJson() : null;
        CloudStandIn.post(new Runnable() {
            @Override
            public void run() {
                setChanged();
                if (json != null) {
                    user = JSON.parseObject(json, User.class);
                    changed = true;
                    notifyObservers(Boolean.TRUE);
                } else if (hadToken) {
                    Configuration.setToken(null);
                    user = null;
                    notifyObservers(null);
                } else {
                    notifyObservers(Boolean.FALSE);
                }
            }
        });
    }

    /** Forgets the user and the changed flag (the caller clears the token). */
    public void clear() {
        user = null;
        changed = false;
    }

    /** The user's data changed (e.g. a new avatar): sets isChanged() and notifies TRUE. */
    public void notifyChanged() {
        changed = true;
        setChanged();
        notifyObservers(Boolean.TRUE);
    }

    /** User data changed since login; unlike hasChanged() it outlives notifyObservers. */
    public boolean isChanged() {
        return changed;
    }
}
