/*
 * Holds the settings of two timers in one group and converts them to and from the text form
 * groupId(totalOn;timerCount;on01;sensorId01,sensor01Type,time01,week01;on02;sensorId02,sensor02Type,time02,week02).
 * parse reads that form and toString writes it back. Each timer's hex day mask is kept both as
 * text and as eight booleans, built by getWeekBoolean through hexToBinaryString. getWeekString
 * turns booleans back into hex. The week setters do not update each other's form, so a caller that
 * edits the flags must store the hex result with setWeek01 or setWeek02 itself.
 */
package com.talvefen.standard.template.bean;

import android.text.TextUtils;

import com.talvefen.sdk.util.Logger;

import java.io.Serializable;

public class SocketTimer implements Serializable {
    /**
     * Defaults apply until parse or a setter replaces them, and toString prints them as they are.
     */
    String groupId = "01";
    String totalOn = "1";
    String timerCount = "02";
    String on01;
    String sensorId01;
    String sensor01Type;
    String time01;
    String week01;


    String on02;
    String sensorId02;
    String sensor02Type;
    String time02;
    String week02;

    /**
     * Eight flags per timer. Index i is bit i of the hex mask, counted from the most significant
     * end. All flags are false until parse fills them.
     */
    boolean[] week01Boolean = new boolean[8];
    boolean[] week02Boolean = new boolean[8];

    public boolean[] getWeek01Boolean() {
        return week01Boolean;
    }

    public void setWeek01Boolean(boolean[] week01Boolean) {
        this.week01Boolean = week01Boolean;
    }

    public boolean[] getWeek02Boolean() {
        return week02Boolean;
    }

    public void setWeek02Boolean(boolean[] week02Boolean) {
        this.week02Boolean = week02Boolean;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTotalON() {
        return totalOn;
    }

    public void setTotalON(String totalON) {
        this.totalOn = totalON;
    }

    public String getTimerCount() {
        return timerCount;
    }

    public void setTimerCount(String timerCount) {
        this.timerCount = timerCount;
    }

    public String getOn01() {
        return on01;
    }
    /**
     * Only the exact string "1" counts as on. Null, "0" and any other text give false.
     */
    public boolean isOn01() {
        return TextUtils.equals(on01, "1");
    }

    public boolean isOn02() {
        return TextUtils.equals(on02, "1");
    }

    public boolean isOn() {
        return isOn01() || isOn02();
    }

    public void setOn01(String on01) {
        this.on01 = on01;
    }

    public String getSensorId01() {
        return sensorId01;
    }

    public void setSensorId01(String sensorId01) {
        this.sensorId01 = sensorId01;
    }

    public String getSensor01Type() {
        return sensor01Type;
    }

    public void setSensor01Type(String sensor01Type) {
        this.sensor01Type = sensor01Type;
    }

    public String getTime01() {
        return time01;
    }

    public void setTime01(String time01) {
        this.time01 = time01;
    }

    public String getWeek01() {
        return week01;
    }

    public void setWeek01(String week01) {
        this.week01 = week01;
    }

    public String getOn02() {
        return on02;
    }

    public void setOn02(String on02) {
        this.on02 = on02;
    }

    public String getSensorId02() {
        return sensorId02;
    }

    public void setSensorId02(String sensorId02) {
        this.sensorId02 = sensorId02;
    }

    public String getSensor02Type() {
        return sensor02Type;
    }

    public void setSensor02Type(String sensor02Type) {
        this.sensor02Type = sensor02Type;
    }

    public String getTime02() {
        return time02;
    }

    public void setTime02(String time02) {
        this.time02 = time02;
    }

    public String getWeek02() {
        return week02;
    }

    public void setWeek02(String week02) {
        this.week02 = week02;
    }


    @Override
    public String toString() {
        // Fields that were never set print as the word null. For example, if week01 is null, parse
        // later sees "null" as the mask, fails on the non-hex digit and returns null.
        return groupId + "("
                + totalOn + ";"
                + timerCount + ";"
                + on01 + ";"
                + sensorId01 + "," + sensor01Type + "," + time01 + "," + week01 + ";"
                + on02 + ";"
                + sensorId02 + ","  + sensor02Type + "," + time02 + "," + week02 + ")";
    }

    /**
     * Example: "01(1;02;1;a,b,c,7F;0;d,e,f,00)" gives group "01", timer 1 on with mask 7F, and
     * timer 2 off. Any exception makes the result null instead of a partly filled timer. This
     * happens for null input, input shorter than two characters, no closing parenthesis, fewer
     * than four comma fields in a timer, or a bad mask.
     */
    public static SocketTimer parse(String raw) {
        SocketTimer timer = null;
        try {
            timer = new SocketTimer();
            // The group id always comes from the first two characters, wherever the parenthesis
            // sits.
            timer.setGroupId(raw.substring(0, 2));

            // Uses the first "(" and the first ")". Without "(", indexOf gives -1, so the content
            // starts at index 0. Without ")", substring throws and parse returns null.
            String content = raw.substring(raw.indexOf("(") + 1, raw.indexOf(")"));
            Logger.log("content is " + content);
            String[] segs = content.split(";");

            // Segments past the sixth are ignored. Missing trailing segments leave the defaults or
            // nulls in place, so "01(0;01)" sets only totalOn and timerCount.
            for(int i = 0; i < segs.length; i++) {
                switch (i) {
                    case 0:
                        timer.setTotalON(segs[i]);
                        break;
                    case 1:
                        timer.setTimerCount(segs[i]);
                        break;
                    case 2:
                        timer.setOn01(segs[i]);
                        break;
                    case 3:
                        // Comma fields beyond the fourth are ignored.
                        String[] segs1 = segs[i].split(",");
                        timer.setSensorId01(segs1[0]);
                        timer.setSensor01Type(segs1[1]);
                        timer.setTime01(segs1[2]);
                        timer.setWeek01(segs1[3]);
                        timer.setWeek01Boolean(getWeekBoolean(timer.getWeek01()));

                        break;
                    case 4:
                        timer.setOn02(segs[i]);
                        break;
                    case 5:
                        String[] segs2 = segs[i].split(",");
                        timer.setSensorId02(segs2[0]);
                        timer.setSensor02Type(segs2[1]);
                        timer.setTime02(segs2[2]);
                        timer.setWeek02(segs2[3]);
                        timer.setWeek02Boolean(getWeekBoolean(timer.getWeek02()));
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            timer = null;
        }

        return timer;
    }

    public static boolean[] getWeekBoolean(String raw) {
        // Example: "7F" expands to 01111111, giving false at index 0 and true at indexes 1 to 7.
        // Only the first eight bits are read. A null, odd-length, non-hex or empty mask throws.
        boolean[] weeks = new boolean[8];
        String binaryString = hexToBinaryString(raw);
        for (int i = 0; i < 8; i++) {
            weeks[i] = binaryString.substring(i, i + 1).equals("1");
        }
        return weeks;
    }

    // Packs the flags into a bit string and formats it as uppercase hex, at least two digits.
    public static String getWeekString(boolean[] weeks) {
        String week = "";
        for (boolean b : weeks) {
            week = week + (b ? "1" : "0");
        }

        // Example: false followed by seven trues gives "01111111", which is 127 and formats as
        // "7F". All false gives "00".
        return String.format("%02x", Integer.valueOf(Long.toHexString(Long.valueOf(week, 2)).toUpperCase(), 16)).toUpperCase();
    }

    // Expands each hex digit into four binary digits; returns null for null or odd-length input.
    public static String hexToBinaryString(String hexString) {
        if (hexString == null || hexString.length() % 2 != 0)
            return null;
        String binary = "", tmp;

        for (int i = 0; i < hexString.length(); i++) {
            // Prefixing four zeros and keeping the last four characters left-pads each digit: "3"
            // becomes 11, then 000011, then 0011.
            tmp = "0000"
                    + Integer.toBinaryString(Integer.parseInt(hexString
                    .substring(i, i + 1), 16));
            binary += tmp.substring(tmp.length() - 4);
        }
        return binary;
    }
}
