/*
 * Turns one status report from the purifier into an object. parse hands the JSON to fastjson,
 * which fills the fields through the setters. Callers then read the getters or the tests isOn,
 * isCustomMode and isLocked. Parsing failures never throw out of parse; the caller gets null
 * instead, so every result must be null-checked before use.
 */
package com.talvefen.standard.template.bean;

import com.alibaba.fastjson.JSON;

/**
 * Status of one purifier, read from the status JSON the device reports
 * ({"status":1,"speek":2,"mode":3,"uv":0,"plasma":1,"timing":2,"lock":1,"inPm25":35,"temp":24,"filter":80}).
 * A new instance is off and unlocked: lock carries the value last sent with command 7, where 0 locks.
 */
public class AirPurifying {

    /**
     * Work modes; the ordinals line up with the values the mode dialog sends (1 auto, 2 sleep, 3 custom).
     */
    public enum Mode {
        /**
         * NONE takes ordinal 0, so isCustomMode compares mode with 3, the ordinal of CUSTOM;
         * adding or reordering constants shifts those numbers.
         */
        NONE, AUTO, SLEEP, CUSTOM
    }

    private int status;
    private int speek;
    private int mode;
    private int uv;
    private int plasma;
    private int timing;
    /**
     * Starts at 1 so an instance whose report leaves out lock still reads as unlocked, since
     * isLocked is true only for 0.
     */
    private int lock = 1;
    private int inPm25;
    private int temp;
    private int filter;

    /**
     * Returns null when the text is not a status object.
     */
    public static AirPurifying parse(String raw) {
        try {
            return JSON.parseObject(raw, AirPurifying.class);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isOn() {
        // Only status 1 counts as on; 0 or any other value reads as off.
        return status == 1;
    }

    public boolean isCustomMode() {
        return mode == Mode.CUSTOM.ordinal();
    }

    public boolean isLocked() {
        return lock == 0;
    }

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getSpeek() { return speek; }
    public void setSpeek(int speek) { this.speek = speek; }
    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public void setUv(int uv) { this.uv = uv; }
    public int getPlasma() { return plasma; }
    public void setPlasma(int plasma) { this.plasma = plasma; }
    public int getTiming() { return timing; }
    public void setTiming(int timing) { this.timing = timing; }
    public void setLock(int lock) { this.lock = lock; }
    public int getInPm25() { return inPm25; }
    public void setInPm25(int inPm25) { this.inPm25 = inPm25; }
    public int getTemp() { return temp; }
    public void setTemp(int temp) { this.temp = temp; }
    public int getFilter() { return filter; }
    public void setFilter(int filter) { this.filter = filter; }
}
