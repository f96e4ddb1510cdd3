// Stand-in for the maker SDK's hardware command: the raw text a purifier pushes,
// {"device_id":"...","cmd":N,"data":{status json}}; data is that status json.
package com.talvefen.sdk.hardware;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

public class HardwareCmd {

    public String data;

    /** The raw text of a purifier's push carrying its status json. */
    public static String raw(String deviceId, int cmd, String status) {
        return "{\"device_id\":" + JSON.toJSONString(deviceId) + ",\"cmd\":" + cmd + ",\"data\":" + status + "}";
    }

    /** Null for text that is not a command. */
    public static HardwareCmd parse(String raw) {
        try {
            Object o = JSON.parse(raw, Feature.OrderedField);
            if (!(o instanceof JSONObject) || !(((JSONObject) o).get("data") instanceof JSONObject)) {
                return null;
            }
            HardwareCmd cmd = new HardwareCmd();
            cmd.data = ((JSONObject) o).getJSONObject("data").toJSONString();
            return cmd;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
