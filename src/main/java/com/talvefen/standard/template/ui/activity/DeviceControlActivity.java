/*
 * A demo control screen whose whole state lives in a local AirPurifying model. The power, mode and
 * speed buttons change that model, and each change ends in a refresh that sets the gauge, the
 * percentage and the state, mode and speed texts. Mode and speed are 1-based: they cycle through
 * the lengths of the text arrays and index those arrays with the value minus one. onInitData sets
 * mode and speed and draws level 0.
 */
package com.talvefen.standard.template.ui.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.talvefen.standard.template.bean.AirPurifying;
import com.talvefen.standard.template.bean.AirPurifying.Mode;
import com.talvefen.standard.template.ui.widget.PowerGaugeView;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Touch;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * Control screen of an offline demo device: nothing is sent, every control changes the local
 * model and the screen shows it. The gauge shows the fan level (25 per speed step) while on.
 */
@EActivity(R.layout.activity_device_control)
public class DeviceControlActivity extends BaseControlActivity {

    /**
     * The array lengths bound the cycles: mode runs 1 to 3 and speed runs 1 to 4.
     */
    static final int[] MODE_TEXTS = { R.string.auto, R.string.sleep, R.string.custom };
    static final int[] SPEED_TEXTS = { R.string.low, R.string.medium, R.string.high, R.string.very_high };

    @ViewById(R.id.power_gauge)
    PowerGaugeView gaugeView;

    @ViewById(R.id.gauge_value)
    TextView gaugeValueTv;

    @ViewById(R.id.device_state)
    TextView stateTv;

    @ViewById(R.id.modeTv)
    TextView modeTv;

    @ViewById(R.id.speekTv)
    TextView speekTv;

    AirPurifying airPurifying = new AirPurifying();

    @Override
    protected void onInitData() {
        super.onInitData();
        showTitle(socketDevice.getTitle(context));
        airPurifying.setMode(Mode.AUTO.ordinal());
        airPurifying.setSpeek(1);
        // Draws the first state directly with level 0; it is already on the UI thread here.
        refresh(0);
    }

    @Click(R.id.power_btn)
    void onControlClick(View view) {
        // Toggles status between 1 and 0. getLevel reads the new status, so turning on shows speed
        // times 25 and turning off shows 0.
        airPurifying.setStatus(airPurifying.isOn() ? 0 : 1);
        postRefresh(getLevel());
    }

    @Click({ R.id.mode_btn, R.id.speek_btn })
    void onButtonClick(View view) {
        if (!airPurifying.isOn()) {
            showToast(R.string.please_turn_on);
        } else if (view.getId() == R.id.mode_btn) {
            // Cycles 1, 2, 3, 1; for example, mode 3 gives 3 % 3 + 1 = 1.
            airPurifying.setMode(airPurifying.getMode() % MODE_TEXTS.length + 1);
        } else if (airPurifying.isCustomMode()) {
            // Cycles 1 to 4; for example, speed 4 gives 4 % 4 + 1 = 1.
            airPurifying.setSpeek(airPurifying.getSpeek() % SPEED_TEXTS.length + 1);
        } else {
            showToast(R.string.how_wind_speed);
        }
        // Runs on every branch, including the toast ones, so the screen is redrawn even when
        // nothing changed.
        postRefresh(getLevel());
    }

    /**
     * Dims the power button while it is held; the click itself still goes through.
     */
    @Touch(R.id.power_btn)
    boolean onControlTouch(View view, MotionEvent event) {
        // Any action other than down, including up and cancel, brings back full opacity.
        view.setAlpha(event.getActionMasked() == MotionEvent.ACTION_DOWN ? 0.5f : 1f);
        // Not consuming the event is what lets the click listener still fire.
        return false;
    }

    int getLevel() {
        // Example: on at speed 3 gives 75, on at speed 4 gives 100, and off always gives 0.
        return airPurifying.isOn() ? airPurifying.getSpeek() * 25 : 0;
    }

    @UiThread
    void postRefresh(int value) {
        refresh(value);
    }

    void refresh(int value) {
        gaugeView.animateTo(value);
        gaugeValueTv.setText(value + "%");
        stateTv.setText(airPurifying.isOn() ? R.string.demo_running : R.string.demo_off);
        // When off, the mode and speed texts are blanked; when on, mode 1 shows MODE_TEXTS[0].
        modeTv.setText(airPurifying.isOn() ? getString(MODE_TEXTS[airPurifying.getMode() - 1]) : "");
        speekTv.setText(airPurifying.isOn() ? getString(SPEED_TEXTS[airPurifying.getSpeek() - 1]) : "");
    }
}
