package com.talvefen.standard.template.bean;

import com.talvefen.standard.template.status.SocketConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * Socket status fields kept by position; a field never set reads as SocketConstants.NO_VALUE.
 */
public class HardwareSocketStatus {

    private final Map<Integer, String> values = new HashMap<>();

    public void setValue(int index, String value) {
        values.put(index, value);
    }

    public String getValue(int index) {
        return values.containsKey(index) ? values.get(index) : SocketConstants.NO_VALUE;
    }
}
