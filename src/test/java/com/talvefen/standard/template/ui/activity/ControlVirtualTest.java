/*
 * Walks the virtual experience: its list screen, the debug dialog behind five header taps, its
 * single demo row, and the demo device screen it opens. That screen works without any purifier in
 * CloudStandIn, changing its own state on screen. touch sends single-point events so the power
 * button's pressed feedback can be read from its alpha.
 */
package com.talvefen.standard.template.ui.activity;

import static com.talvefen.standard.template.TestUi.click;
import static com.talvefen.standard.template.TestUi.follow;
import static com.talvefen.standard.template.TestUi.open;
import static com.talvefen.standard.template.TestUi.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.util.AppUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The virtual experience and its offline demo device. */
@RunWith(RobolectricTestRunner.class)
public class ControlVirtualTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Down time and event time are the same, and the point (5, 5) lies inside the view, so the
     * view handles the event.
     */
    private static void touch(View view, int action) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, 5, 0));
    }

    @Test
    public void demoDeviceOpensAndChangesLocally() {
        CloudStandIn.reset(ctx);
        VirtualExperienceActivity_ list = open(VirtualExperienceActivity_.class, VirtualExperienceActivity_.intentFor(ctx).get());
        assertEquals("Virtual experience", text(list, R.id.header_title));
        // Five taps on the title open a dialog whose message is AppUtil.getDebugInfo().
        for (int i = 0; i < 5; i++) {
            click(list, R.id.header_title);
        }
        assertEquals(AppUtil.getDebugInfo(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ListView rows = (ListView) list.findViewById(R.id.deviceListView);
        // The ListView builds no rows until asked, so without this getChildCount would be 0.
        shadowOf(rows).populateItems();
        assertEquals(1, rows.getChildCount());
        String rowTitle = text(rows.getChildAt(0), R.id.deviceItemLabelTitle);

        rows.getChildAt(0).findViewById(R.id.deviceItemRootView).performClick();
        DeviceControlActivity_ demo = follow(list, DeviceControlActivity_.class);
        // The demo screen takes its title from the row that was tapped and starts Off at 0%.
        assertEquals(rowTitle, text(demo, R.id.header_title));
        assertEquals("Off", text(demo, R.id.device_state));
        assertEquals("0%", text(demo, R.id.gauge_value));

        View power = demo.findViewById(R.id.power_btn);
        touch(power, MotionEvent.ACTION_DOWN);
        // Holding the power button dims it to half alpha, and releasing restores full alpha and
        // powers the demo on.
        assertEquals(0.5f, power.getAlpha(), 0.001f);
        touch(power, MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
        assertEquals(1f, power.getAlpha(), 0.001f);
        assertEquals("Running", text(demo, R.id.device_state));
        // Powered on, the demo starts in Auto at a 25% gauge.
        assertEquals("25%", text(demo, R.id.gauge_value));
        assertEquals("Auto", text(demo, R.id.modeTv));

        demo.findViewById(R.id.speek_btn).performClick();
        // As on the real screen, speed is refused outside Custom; two mode taps reach Custom, and
        // one speed tap then gives Medium and a 50% gauge.
        assertEquals("Fan speed can only be set in Custom mode", ShadowToast.getTextOfLatestToast());
        demo.findViewById(R.id.mode_btn).performClick();
        demo.findViewById(R.id.mode_btn).performClick();
        demo.findViewById(R.id.speek_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Custom", text(demo, R.id.modeTv));
        assertEquals("Medium", text(demo, R.id.speekTv));
        assertEquals("50%", text(demo, R.id.gauge_value));

        // A plain click on the same button powers it back off and drops the gauge to 0%.
        power.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Off", text(demo, R.id.device_state));
        assertEquals("0%", text(demo, R.id.gauge_value));
    }
}
