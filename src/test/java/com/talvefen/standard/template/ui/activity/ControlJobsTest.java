/*
 * Runs the purifier control screen against CloudStandIn and checks the screen and the purifier's
 * stored status together. setUp resets it, adds one account and one type-1 purifier whose id every
 * helper uses, and signs in. Tests may set the purifier's state with panel before opening the
 * screen, since the screen reads that state when it opens. Taps and dialog clicks idle the main
 * looper afterwards, so posted work lands before the asserts. openControl and color are static so
 * ControlBandsTest can reuse them.
 */
package com.talvefen.standard.template.ui.activity;

import static com.talvefen.standard.template.TestUi.signIn;
import static com.talvefen.standard.template.TestUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.talvefen.sdk.api.v2.agent.CloudStandIn;
import com.talvefen.sdk.device.command.DeviceCommander;
import com.talvefen.sdk.hardware.HardwareCmd;
import com.talvefen.sdk.service.PushService;
import com.talvefen.standard.template.TestUi;
import com.talvefen.standard.template.bean.SocketDevice;
import com.talvefen.standard.template.ui.dialog.TimePickerDialog;
import com.talvefen.yazhi.airpurifying.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The purifier control screen against a simulated purifier. */
@RunWith(RobolectricTestRunner.class)
public class ControlJobsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The purifier id returned by addPurifier; panel and status both address the purifier through
     * it.
     */
    private String id;
    private AirPurifyingConfigActivity_ activity;

    @Before
    public void setUp() {
        CloudStandIn.reset(ctx);
        CloudStandIn.addAccount("ann@example.com", "secret1");
        id = CloudStandIn.addPurifier("ann@example.com", "Living room", 1);
        signIn(ctx, "ann@example.com", "secret1");
    }

    /** The control screen for a purifier the list would hand over: online, of that title and type. */
    static AirPurifyingConfigActivity_ openControl(Context ctx, String deviceId, String title, int type) {
        // Builds the device the screen expects in its intent; it is always marked online ("1"),
        // and the type goes in as a string, e.g. 2 becomes "2".
        SocketDevice device = new SocketDevice();
        device.setId(deviceId);
        device.setTitle(title);
        device.setType(String.valueOf(type));
        device.setOnline("1");
        return TestUi.open(AirPurifyingConfigActivity_.class,
                AirPurifyingConfigActivity_.intent(ctx).socketDevice(device).get());
    }

    /** The solid colour behind a view. */
    static int color(Activity activity, int viewId) {
        // Only works for a plain colour background; any other drawable makes the cast throw
        // ClassCastException.
        return ((ColorDrawable) activity.findViewById(viewId).getBackground()).getColor();
    }

    private void open(String deviceId, String title, int type) {
        activity = openControl(ctx, deviceId, title, type);
    }

    /** Set on the purifier itself, before the screen opens. */
    private void panel(int cmd, String value) {
        // Changes the stored purifier state directly; a screen already open does not see it, which
        // is why tests reopen after calling this.
        CloudStandIn.applyCommand(id, cmd, value);
    }

    private CheckBox check(int viewId) {
        return (CheckBox) activity.findViewById(viewId);
    }

    /** A finger tap: the switch is pressed while it toggles. */
    private void tap(int viewId) {
        View view = activity.findViewById(viewId);
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        // Running what the click posted here lets callers assert straight after a tap.
        ShadowLooper.idleMainLooper();
    }

    private void click(Dialog dialog, int viewId) {
        dialog.findViewById(viewId).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String status(String key) {
        // Reads one key of the stored status JSON as a string, so values compare as "0" or "1",
        // and a missing key gives null.
        return JSON.parseObject(CloudStandIn.status(id)).getString(key);
    }

    @Test
    public void openShowsStatusAndOutdoorHumidity() {
        // Outdoor humidity set to 80 before opening, which the screen shows as "80%" and "Very
        // humid".
        CloudStandIn.setHumidity(80);
        panel(1, "1");
        panel(3, "2");
        panel(6, "2");
        open(id, "Living room", 1);

        assertEquals("Living room", text(activity, R.id.header_title));
        // 35 is the top of the Excellent band, and the colour for type 1 is painted on showLL.
        assertEquals("35", text(activity, R.id.indPm25TV));
        assertEquals("Excellent", text(activity, R.id.indPm25DescTV));
        assertEquals(ctx.getResources().getColor(R.color.my_green), color(activity, R.id.showLL));
        assertEquals("22℃", text(activity, R.id.tempTV));
        assertEquals("Comfortable", text(activity, R.id.tempDescTV));
        assertEquals("100%", text(activity, R.id.filterTv));
        assertEquals("Sleep", text(activity, R.id.modeTv));
        assertEquals("Low", text(activity, R.id.speekTv));
        assertEquals("2 h until off", text(activity, R.id.timingTv));
        assertEquals("80%", text(activity, R.id.humidityTV));
        assertEquals("Very humid", text(activity, R.id.humidityDescTV));

        // A type-2 purifier relabels the reading as formaldehyde, puts the unit where the PM2.5
        // description goes, and paints its colour on titleContent instead of showLL.
        String hcho = CloudStandIn.addPurifier("ann@example.com", "Bedroom", 2);
        CloudStandIn.applyCommand(hcho, 1, "1");
        open(hcho, "Bedroom", 2);
        assertEquals("Formaldehyde", text(activity, R.id.tv_pm25));
        assertEquals("0.08", text(activity, R.id.indPm25TV));
        assertEquals("mg/m³", text(activity, R.id.indPm25DescTV));
        assertEquals(ctx.getResources().getColor(R.color.formaldehyde_green), color(activity, R.id.titleContent));
    }

    @Test
    public void powerSwitchAsksThenTurnsOn() {
        open(id, "Living room", 1);
        // a status answer with an empty status keeps the last known one
        activity.OnFetchDataSuccess(2206, 0, "{\"S00\":\";1\"}");
        // The empty status after ";" left the switch at its last known off state.
        assertFalse(check(R.id.machine_switch_cb).isChecked());

        tap(R.id.machine_switch_cb);
        // Turning on asks first, and the switch must not change until the dialog is answered.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Turn the purifier on?", shadowOf(confirm).getMessage().toString());
        assertFalse(check(R.id.machine_switch_cb).isChecked());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Declining sends nothing; the stored status stays "0" and the switch stays off.
        assertEquals("0", status("status"));
        assertFalse(check(R.id.machine_switch_cb).isChecked());

        tap(R.id.machine_switch_cb);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1", status("status"));
        assertTrue(check(R.id.machine_switch_cb).isChecked());
    }

    @Test
    public void ionSwitchNeedsPowerThenTurnsOn() {
        open(id, "Living room", 1);
        tap(R.id.ion_switch_cb);
        // With the purifier off, the ion switch only toasts and the stored plasma stays "0".
        assertEquals("Please turn the purifier on first", ShadowToast.getTextOfLatestToast());
        assertEquals("0", status("plasma"));

        // The power is set on the purifier and the screen reopened, so the new screen starts from
        // the on state.
        panel(1, "1");
        open(id, "Living room", 1);
        tap(R.id.ion_switch_cb);
        assertEquals("1", status("plasma"));
        assertTrue(check(R.id.ion_switch_cb).isChecked());
    }

    @Test
    public void modeDialogSelectsCurrentAndSendsPick() {
        panel(1, "1");
        open(id, "Living room", 1);
        tap(R.id.mode_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The mode dialog marks the stored mode as selected, and only that one.
        assertTrue(dialog.findViewById(R.id.mode_1).isSelected());
        assertFalse(dialog.findViewById(R.id.mode_3).isSelected());

        click(dialog, R.id.mode_3);
        assertEquals("3", status("mode"));
        assertEquals("Custom", text(activity, R.id.modeTv));
    }

    @Test
    public void fanSpeedOnlyInCustomMode() {
        panel(1, "1");
        open(id, "Living room", 1);
        tap(R.id.speek_btn);
        // Outside Custom mode the speed button only toasts and opens no dialog.
        assertEquals("Fan speed can only be set in Custom mode", ShadowToast.getTextOfLatestToast());

        // The mode is switched by a command sent from outside the screen; after idling the screen
        // allows the speed dialog, so it picked up the change.
        DeviceCommander.getInstance(ctx).sendCommand(id, 3, "3");
        ShadowLooper.idleMainLooper();
        tap(R.id.speek_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog marks the current speed, and picking the fourth stores "4" and shows "Turbo".
        assertTrue(dialog.findViewById(R.id.wind_speed_1).isSelected());
        click(dialog, R.id.wind_speed_4);
        assertEquals("4", status("speek"));
        assertEquals("Turbo", text(activity, R.id.speekTv));
    }

    @Test
    public void timerPickedInHoursThenCleared() {
        panel(1, "1");
        open(id, "Living room", 1);
        tap(R.id.timing_switch_cb);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        View wheel = picker.findViewById(R.id.time_picker);
        // drag the wheel up by two rows: 1 h -> 3 h
        float row = 40 * ctx.getResources().getDisplayMetrics().scaledDensity;
        long t = SystemClock.uptimeMillis();
        // A full gesture of down, move and up, with event times 50 and 60 ms after the down, so
        // the wheel scrolls as for a real drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 200 - 2 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, 200 - 2 * row, 0));
        click(picker, R.id.time_picker_ok);

        // Confirming closes the picker, stores the hours, and shows them as a countdown to off
        // because the purifier is on.
        assertFalse(picker.isShowing());
        assertEquals("3", status("timing"));
        assertEquals("3 h until off", text(activity, R.id.timingTv));
        assertTrue(check(R.id.timing_switch_cb).isChecked());

        // Tapping the checked timer switch clears the timer at once without a picker, storing "0"
        // and blanking the line.
        tap(R.id.timing_switch_cb);
        assertEquals("0", status("timing"));
        assertEquals("", text(activity, R.id.timingTv));
        assertFalse(check(R.id.timing_switch_cb).isChecked());
    }

    @Test
    public void childLockBlocksOtherControlsUntilUnlocked() {
        panel(1, "1");
        open(id, "Living room", 1);
        tap(R.id.lock_switch_cb);
        // Locking stores lock "0" while the box shows checked, and unlocking stores "1"; the test
        // pins that pairing as it stands.
        assertEquals("0", status("lock"));
        assertTrue(check(R.id.lock_switch_cb).isChecked());

        for (int control : new int[] { R.id.machine_switch_cb, R.id.ion_switch_cb, R.id.timing_switch_cb, R.id.mode_btn, R.id.speek_btn }) {
            // The toast record is cleared before each tap so the check only sees the toast from
            // that control.
            ShadowToast.reset();
            tap(control);
            assertEquals("Child lock is on, unlock it first", ShadowToast.getTextOfLatestToast());
        }
        // None of the blocked taps reached the purifier; the ion switch, at least, left plasma at
        // "0".
        assertEquals("0", status("plasma"));

        tap(R.id.lock_switch_cb);
        assertEquals("1", status("lock"));
        assertFalse(check(R.id.lock_switch_cb).isChecked());
        tap(R.id.ion_switch_cb);
        assertEquals("1", status("plasma"));
    }

    @Test
    public void pushedStatusRedrawsScreen() {
        panel(1, "1");
        open(id, "Living room", 1);
        assertEquals("Excellent", text(activity, R.id.indPm25DescTV));

        // The status is pushed through PushService rather than fetched; after idling, 160 shows as
        // Heavily polluted on red, and speed 2 shows as Medium.
        PushService.dispatch(HardwareCmd.raw(id, 0, "{\"status\":1,\"speek\":2,\"mode\":1,\"lock\":1,\"inPm25\":160,\"temp\":31,\"filter\":40}"));
        ShadowLooper.idleMainLooper();
        assertEquals("160", text(activity, R.id.indPm25TV));
        assertEquals("Heavily polluted", text(activity, R.id.indPm25DescTV));
        assertEquals(ctx.getResources().getColor(R.color.my_red), color(activity, R.id.showLL));
        assertEquals("Medium", text(activity, R.id.speekTv));
    }
}
