// Stand-in for the maker SDK's JSON helper: reads the cloud's envelope {"code","message","token","result_data"}.
package com.talvefen.sdk.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonUtil {

    /** The body as a JSON object, or null when it is not one. */
    static JSONObject object(String json) {
        try {
            Object o = JSON.parse(json);
            return o instanceof JSONObject ? (JSONObject) o : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** A value read at the top level, else inside result_data; null when absent. */
    public static String getString(String json, String key) {
        JSONObject o = object(json);
        if (o == null) {
            return null;
        }
        if (o.containsKey(key)) {
            return o.getString(key);
        }
        JSONObject data = o.getJSONObject("result_data");
        return data == null ? null : data.getString(key);
    }

    public static String parseToken(String json) {
        return getString(json, "token");
    }

    public static String parseErrorMessage(String json) {
        return getErrorMessage(json);
    }

    /** The envelope's message; the body itself when it is no JSON object. */
    public static String getErrorMessage(String json) {
        JSONObject o = object(json);
        if (o == null) {
            return json;
        }
        return o.getString("message");
    }
}
