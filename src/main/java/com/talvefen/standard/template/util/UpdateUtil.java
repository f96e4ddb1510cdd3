/*
 * Starts an app update check by building an UpdateAgent with the context and true, then calling
 * appUpdate.
 */
package com.talvefen.standard.template.util;

import android.content.Context;

import com.talvefen.sdk.api.v2.agent.UpdateAgent;

public class UpdateUtil {

    public static void checkAppUpdate(Context context) {
        new UpdateAgent(context, true).appUpdate();
    }
}
