/*
 * Splits a comma-separated status string and passes each field with its index to
 * HardwareSocketStatus.setValue. Any exception, including one from null input, gives null instead
 * of a partial status.
 */
package com.talvefen.standard.template.status;

import com.talvefen.standard.template.bean.HardwareSocketStatus;

public class HardwareSocketStatusParser {
    public static HardwareSocketStatus parse(String raw) {
        HardwareSocketStatus status = null;
        try {
            String[] segs = raw.split(",");
            status = new HardwareSocketStatus();

            for (int i = 0; i < segs.length; i++) {
                status.setValue(i, segs[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = null;
        }

        return status;
    }
}
