/*
 * Checks how the control screen turns readings into text and colours: PM2.5 bands, formaldehyde
 * values, temperature and humidity words, and the timer line. Each test opens a fresh screen for
 * device "AP1" through ControlJobsTest.openControl, with type 1 for PM2.5 or type 2 for
 * formaldehyde. It then feeds status JSON straight into onCmdReceived, or humidity JSON into
 * OnFetchDataSuccess, and reads the views back at once. The cases sit on either side of each band
 * edge, so a shifted threshold fails with the case string as its message.
 */
package com.talvefen.standard.template.ui.activity;

import static com.talvefen.standard.template.TestUi.text;
import static com.talvefen.standard.template.ui.activity.ControlJobsTest.color;
import static com.talvefen.standard.template.ui.activity.ControlJobsTest.openControl;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.hardware.HardwareCmd;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reading bands, the humidity parse and the timer text of the control screen. */
@RunWith(RobolectricTestRunner.class)
public class ControlBandsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private AirPurifyingConfigActivity_ activity;

    /**
     * Resets CloudStandIn before opening so nothing from an earlier test reaches the new screen.
     */
    private void open(int type) {
        CloudStandIn.reset(ctx);
        activity = openControl(ctx, "AP1", "Test", type);
    }

    private void status(String json) {
        // The raw command is parsed and handed to onCmdReceived directly, and the asserts right
        // after it rely on the screen updating within that call.
        activity.onCmdReceived(HardwareCmd.parse(HardwareCmd.raw("AP1", 0, json)));
    }

    /**
     * Resolves a colour resource id to the ARGB int that color() reads off a ColorDrawable.
     */
    private int res(int colorId) {
        return ctx.getResources().getColor(colorId);
    }

    /** Pushes each "value|text|colour" case and checks the reading's text and background. */
    private void bands(String cases, int textId) {
        // Cases are comma separated, each "value|text|colour"; e.g. "36|Good|my_green" pushes
        // inPm25 36 and expects the text "Good" on a my_green background.
        for (String c : cases.split(",")) {
            // The pipe is escaped because split takes a regex; an empty middle field survives as
            // "", since only trailing empty strings are dropped and the colour is always last.
            String[] v = c.split("\\|");
            status("{\"status\":1,\"inPm25\":" + v[0] + "}");
            // An empty text field means only the colour is checked, as in the formaldehyde cases
            // from 9 to 41.
            if (!v[1].isEmpty()) {
                assertEquals(c, v[1], text(activity, textId));
            }
            // Colours are looked up by name; a misspelt name gives id 0, and getColor then throws
            // Resources.NotFoundException instead of failing the assert.
            int colorId = ctx.getResources().getIdentifier(v[2], "color", ctx.getPackageName());
            assertEquals(c, res(colorId), color(activity, R.id.showLL));
        }
    }

    @Test
    public void pm25TextAndColourBands() {
        open(1);
        // The text and colour bands have different edges: 36 already reads "Good" but stays green
        // up to 69, 70 turns blue, and 151 turns red. A negative -5 reads "Off the scale" yet
        // stays green.
        bands("0|Excellent|my_green,35|Excellent|my_green,36|Good|my_green,69|Good|my_green,70|Good|my_blue,"
                + "75|Good|my_blue,76|Lightly polluted|my_blue,115|Lightly polluted|my_blue,116|Moderately polluted|my_blue,"
                + "150|Moderately polluted|my_blue,151|Heavily polluted|my_red,250|Heavily polluted|my_red,"
                + "251|Severely polluted|my_red,500|Severely polluted|my_red,501|Off the scale|my_red,-5|Off the scale|my_green",
                R.id.indPm25DescTV);
        // The last case pushed -5, and the number shown is clamped to "0".
        assertEquals("0", text(activity, R.id.indPm25TV));

        // With status 0 the reading shows "0" and no description whatever inPm25 says, and the
        // title bar falls back to green.
        status("{\"status\":0,\"inPm25\":200}");
        assertEquals("0", text(activity, R.id.indPm25TV));
        assertEquals("", text(activity, R.id.indPm25DescTV));
        assertEquals(res(R.color.my_green), color(activity, R.id.titleContent));
    }

    @Test
    public void formaldehydeValueAndColourBands() {
        open(2);
        // Formaldehyde is sent in hundredths, so 8 shows "0.08" and 1234 shows "12.34". The colour
        // is green up to 8, yellow 9–20, orange 21–40 and red from 41, while -1 shows "0.00" on
        // red.
        bands("0|0.00|formaldehyde_green,8|0.08|formaldehyde_green,9||formaldehyde_yellow,20||formaldehyde_yellow,"
                + "21||formaldehyde_orange,40||formaldehyde_orange,41||formaldehyde_red,123|1.23|formaldehyde_red,1234|12.34|formaldehyde_red,"
                + "-1|0.00|formaldehyde_red", R.id.indPm25TV);
    }

    @Test
    public void temperatureComfortAndTimerText() {
        open(1);
        // Band edges covered: above 30 Hot, 26–30 Warm, 18–25 Comfortable, 10–17 Cool, 9 and below
        // Cold; each value is also shown with "℃".
        int[] temps = { 31, 30, 26, 25, 18, 17, 10, 9, -3 };
        String[] texts = { "Hot", "Warm", "Warm", "Comfortable", "Comfortable", "Cool", "Cool", "Cold", "Cold" };
        for (int i = 0; i < temps.length; i++) {
            status("{\"status\":1,\"temp\":" + temps[i] + "}");
            assertEquals(temps[i] + "℃", text(activity, R.id.tempTV));
            assertEquals("temp " + temps[i], texts[i], text(activity, R.id.tempDescTV));
        }
        // The timer counts toward off while running (status 1) and toward on while stopped (status
        // 0), and a timing of 0 blanks the line.
        status("{\"status\":1,\"timing\":2}");
        assertEquals("2 h until off", text(activity, R.id.timingTv));
        status("{\"status\":0,\"timing\":8}");
        assertEquals("8 h until on", text(activity, R.id.timingTv));
        status("{\"status\":1,\"timing\":0}");
        assertEquals("", text(activity, R.id.timingTv));
    }

    @Test
    public void humidityParseAndBands() {
        open(1);
        // Humidity edges: above 75 Very humid, 66–75 Humid, 45–65 Comfortable, 35–44 Dry, below 35
        // Very dry.
        int[] values = { 76, 75, 66, 65, 45, 44, 35, 34 };
        String[] texts = { "Very humid", "Humid", "Humid", "Comfortable", "Comfortable", "Dry", "Dry", "Very dry" };
        for (int i = 0; i < values.length; i++) {
            // The humidity arrives as a string with a trailing "%" in the fetch answer, not in a
            // pushed status.
            activity.OnFetchDataSuccess(2900, 200, "{\"humidity\":\"" + values[i] + "%\"}");
            assertEquals(values[i] + "%", text(activity, R.id.humidityTV));
            assertEquals("humidity " + values[i], texts[i], text(activity, R.id.humidityDescTV));
        }
        // no "%", no humidity, or not a number: the last reading stays or reads 0
        activity.OnFetchDataSuccess(2900, 200, "{\"humidity\":\"50\"}");
        activity.OnFetchDataSuccess(2900, 200, "{}");
        // "34%" is the last value from the loop, so both the answer without "%" and the empty
        // answer left the display alone.
        assertEquals("34%", text(activity, R.id.humidityTV));
        activity.OnFetchDataSuccess(2900, 200, "{\"humidity\":\"n/a%\"}");
        // A "%" with no number in front reads as 0, and 0 falls in the Very dry band.
        assertEquals("0%", text(activity, R.id.humidityTV));
        assertEquals("Very dry", text(activity, R.id.humidityDescTV));
    }
}
