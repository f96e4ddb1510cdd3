/*
 * Keeps socket status strings keyed by their position; setting a position again replaces its
 * earlier string.
 */
package com.talvefen.standard.template.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * Socket status fields kept by position.
 */
public class HardwareSocketStatus {

    private final Map<Integer, String> values = new HashMap<>();

    public void setValue(int index, String value) {
        values.put(index, value);
    }
}
