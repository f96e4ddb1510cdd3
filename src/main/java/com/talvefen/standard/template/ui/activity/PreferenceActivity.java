/*
 * Settings screen with a music switch and a vibration switch whose states live in SharedPrefsUtil.
 * initSwitches shows the stored values once the views are bound, and onSwitchChanged writes each
 * change back, choosing the setting by the switch's view id.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.standard.template.ui.widget.SwitchItemView;
import com.talvefen.standard.template.util.SharedPrefsUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_preference)
public class PreferenceActivity extends BaseActivity
        implements SwitchItemView.OnSwitchChangeListener {

    @ViewById(R.id.switchVibration)
    SwitchItemView vibrationSwitch;

    @ViewById(R.id.switchMusic)
    SwitchItemView musicSwitch;

    @AfterViews
    void initSwitches() {
        showTitle(R.string.user_setting_more);
        musicSwitch.setChecked(SharedPrefsUtil.isMusicSwitchOn(this));
        vibrationSwitch.setChecked(SharedPrefsUtil.isVibrationSwitchOn(this));
        // The listeners are attached only after the stored values are applied, so those initial
        // setChecked calls cannot write back through onSwitchChanged.
        musicSwitch.setOnSwitchChangeListener(this);
        vibrationSwitch.setOnSwitchChangeListener(this);
        setTitle(R.string.user_setting_more);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        musicSwitch.release();
        vibrationSwitch.release();
    }

    @Override
    public void onSwitchChanged(SwitchItemView view, boolean isChecked) {
        // An id other than the two switch ids is ignored.
        switch (view.getId()) {
            case R.id.switchMusic:
                SharedPrefsUtil.setMusicSwitch(this, isChecked);
                break;

            case R.id.switchVibration:
                SharedPrefsUtil.setVibrationSwitch(this, isChecked);
                break;
        }
    }
}
