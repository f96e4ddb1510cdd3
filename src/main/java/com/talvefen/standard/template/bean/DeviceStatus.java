/*
 * Carries the raw S00 answer and cuts its time suffix in place.
 */
package com.talvefen.standard.template.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Answer of the device status request: S00 holds "<status json>;<epoch millis>".
 */
public class DeviceStatus {

    @JSONField(name = "S00")
    private String s00;

    /**
     * Strips the ";<millis>" suffix, leaving the bare status JSON.
     */
    public void trimTime() {
        // Cuts at the last ';', e.g. {"status":1};123 becomes {"status":1}; text without ';', or
        // null, is left as is.
        if (s00 != null && s00.lastIndexOf(';') >= 0) {
            s00 = s00.substring(0, s00.lastIndexOf(';'));
        }
    }

    public String getS00() { return s00; }
    public void setS00(String s00) { this.s00 = s00; }
}
