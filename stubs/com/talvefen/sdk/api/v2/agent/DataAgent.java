// Stand-in for the maker SDK's data agent: the app only registers listeners on it.
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

public class DataAgent extends BaseAgent {

    public DataAgent(Context context) {
        super(context);
    }
}
