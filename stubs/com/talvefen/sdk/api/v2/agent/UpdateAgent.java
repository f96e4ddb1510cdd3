// Stand-in for the maker SDK's app-update agent: asks the stand-in cloud for a version newer than the installed one.
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

import com.talvefen.sdk.util.AppInfoUtil;
import com.talvefen.sdk.util.ToastUtil;

public class UpdateAgent extends BaseAgent {

    private final boolean manual;

    public UpdateAgent(Context context) {
        this(context, false);
    }

    /** manual: the user asked, so "latest version" is shown; a start-up check tells only of a newer one. */
    public UpdateAgent(Context context, boolean manual) {
        super(context);
        this.manual = manual;
    }

    public void appUpdate() {
        final String newer = CloudStandIn.newerVersion(AppInfoUtil.getVersionName());
        if (newer != null || manual) {
            CloudStandIn.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show(context, newer != null ? "Version " + newer + " is available."
                            : "You have the latest version.");
                }
            });
        }
    }
}
