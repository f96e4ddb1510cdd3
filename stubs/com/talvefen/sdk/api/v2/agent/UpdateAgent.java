// Stand-in for the maker SDK's app-update agent: the stand-in cloud has no newer version than this one.
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import com.talvefen.sdk.util.ToastUtil;

public class UpdateAgent extends BaseAgent {

    private final boolean manual;

    public UpdateAgent(Context context) {
        this(context, false);
    }

    /** manual: the user asked, so "latest version" is shown; a start-up check stays silent. */
    public UpdateAgent(Context context, boolean manual) {
        super(context);
        this.manual = manual;
    }

    public void appUpdate() {
        if (manual) {
            CloudStandIn.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(context, "You have the latest version.");
                }
            });
        }
    }
}
