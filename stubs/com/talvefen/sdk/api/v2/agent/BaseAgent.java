// Stand-in for the maker SDK's agent base: the listeners an agent broadcasts its answers to.
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import com.talvefen.sdk.config.Configuration;
import com.talvefen.sdk.volley.ApiListener;

import java.util.ArrayList;
import java.util.List;

public class BaseAgent {

    protected final Context context;

    private final List<ApiListener> listeners = new ArrayList<ApiListener>();

    public BaseAgent(Context context) {
        this.context = context;
        Configuration.init(context);
    }

    public void registerAPIListener(ApiListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterAPIListener(ApiListener listener) {
        listeners.remove(listener);
    }

    /** Hands the answer to every listener registered when it arrives, on the main looper. */
    void deliver(int id, CloudStandIn.Answer answer) {
        deliver(id, answer, null);
    }

    /** Hands the answer to the one listener given or, when it is null, to the registered ones. */
    void deliver(final int id, final CloudStandIn.Answer answer, final ApiListener only) {
        CloudStandIn.post(new Runnable() {
            @Override
            public void run() {
                List<ApiListener> targets = only != null ? java.util.Collections.singletonList(only)
                        : new ArrayList<ApiListener>(listeners);
                for (ApiListener l : targets) {
                    if (answer.ok) {
                        l.OnFetchDataSuccess(id, 200, answer.body);
                    } else {
                        l.OnFetchDataFailed(id, new Exception(answer.message), answer.body);
                    }
                }
            }
        });
    }
}
