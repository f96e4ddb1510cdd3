// Stand-in for the maker SDK's tool agent: the weather at the user's place (2900), from CloudStandIn.
package com.talvefen.sdk.api.v2.agent;

import android.content.Context;

public class ToolAgent extends BaseAgent {

    public ToolAgent(Context context) {
        super(context);
    }

    /** 2900 {"humidity":"NN%"}; null city and district mean "where the user is". */
    public void getAir(String city, String district) {
        deliver(2900, CloudStandIn.air());
    }
}
