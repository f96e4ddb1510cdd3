// Stand-in for the maker SDK's response helper: reads code, token and message from the cloud's envelope.
package com.talvefen.sdk.util;

import com.alibaba.fastjson.JSONObject;

public class ResponseUtil {

    /** The envelope's code, or -1 when the body has none. */
    public static int getCode(String json) {
        JSONObject o = JsonUtil.object(json);
        if (o == null || !o.containsKey("code")) {
            return -1;
        }
        try {
            return o.getIntValue("code");
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getToken(String json) {
        return JsonUtil.parseToken(json);
    }

    public static String getMessage(String json) {
        return JsonUtil.getErrorMessage(json);
    }

    public static String getErrorMessage(String json) {
        return JsonUtil.getErrorMessage(json);
    }
}
