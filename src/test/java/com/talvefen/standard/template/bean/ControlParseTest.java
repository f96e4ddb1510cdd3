/*
 * Plain parse checks run under Robolectric. AirPurifying.parse is tried on full JSON, partial JSON
 * and inputs it must reject. SocketTimer.parse is tried on a round trip of its string form, the
 * week hex-to-boolean conversion both ways, and malformed inputs that must give null.
 */
package com.talvefen.standard.template.bean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purifier status parse and the socket-timer parser. */
@RunWith(RobolectricTestRunner.class)
public class ControlParseTest {

    @Test
    public void airPurifyingParse() {
        // The key speek is spelled the way the parser reads it; lock 0 is still expected to give
        // isLocked true, and mode 3 is expected to give isCustomMode true.
        AirPurifying full = AirPurifying.parse("{\"status\":1,\"speek\":4,\"mode\":3,\"uv\":1,\"plasma\":1,\"timing\":5,"
                + "\"lock\":0,\"inPm25\":88,\"temp\":27,\"filter\":60}");
        assertTrue(full.isOn());
        assertTrue(full.isCustomMode());
        assertTrue(full.isLocked());
        assertEquals(4, full.getSpeek());
        assertEquals(1, full.getPlasma());
        assertEquals(5, full.getTiming());
        assertEquals(88, full.getInPm25());
        assertEquals(27, full.getTemp());
        assertEquals(60, full.getFilter());

        // missing keys keep the defaults: off, unlocked, no mode
        AirPurifying partial = AirPurifying.parse("{\"status\":1,\"mode\":2}");
        assertTrue(partial.isOn());
        assertFalse(partial.isLocked());
        assertFalse(partial.isCustomMode());
        // The raw mode 2 equals the position of SLEEP in AirPurifying.Mode, so getMode is compared
        // against enum ordinals.
        assertEquals(AirPurifying.Mode.SLEEP.ordinal(), partial.getMode());

        // Non-JSON text, a JSON array, a status of the wrong type and null each give null instead
        // of an object.
        assertNull(AirPurifying.parse("status=1"));
        assertNull(AirPurifying.parse("[1,2,3]"));
        assertNull(AirPurifying.parse("{\"status\":\"on\"}"));
        assertNull(AirPurifying.parse(null));
    }

    @Test
    public void socketTimerStringForm() {
        String raw = "01(1;02;1;s1,t1,0830,A5;0;s2,t2,2200,80)";
        SocketTimer timer = SocketTimer.parse(raw);
        // The round trip must rebuild exactly the raw text.
        assertEquals(raw, timer.toString());
        assertTrue(timer.isOn01());
        assertFalse(timer.isOn02());
        // "A5" is 1010 0101 in binary, and each bit from the highest down becomes one boolean;
        // getWeekString turns them back into "A5", and "80" into 1000 0000.
        assertArrayEquals(new boolean[] { true, false, true, false, false, true, false, true }, timer.getWeek01Boolean());
        assertEquals("A5", SocketTimer.getWeekString(timer.getWeek01Boolean()));
        assertEquals("80", SocketTimer.getWeekString(timer.getWeek02Boolean()));
        // An empty body still parses; the first field prints empty and the unset later ones print
        // as the text null.
        assertEquals("02(;02;null;null,null,null,null;null;null,null,null,null)", SocketTimer.parse("02()").toString());
        // A body with too few fields gives null.
        assertNull(SocketTimer.parse("01(1;02;1;s1,t1)"));
        assertNull(SocketTimer.parse(null));
        // A single hex digit gives null.
        assertNull(SocketTimer.hexToBinaryString("A"));
    }
}
