/*
 * Pairs an epoch-millisecond time with a text line for one history entry; both are fixed at
 * construction.
 */
package com.talvefen.standard.template.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One entry of a socket's history: when it happened and what happened.
 */
public class SocketHistory {

    private final long timestamp;
    private final String content;

    public SocketHistory(long timestamp, String content) {
        this.timestamp = timestamp;
        this.content = content;
    }

    public String getDisplayTimestamp() {
        // Formats to minute precision in the device's default zone and locale; a fresh formatter
        // per call shares no state between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timestamp));
    }

    public String getContent() {
        return content;
    }
}
