/*
 * Collects a network name and password and passes them to the DeviceAgent. The DeviceAgent is
 * created by the parent's onAfterInit, and this screen asks it to reconnect when configType is 2
 * and to bind for any other value. The parent's callbacks then close the screen when the cloud
 * answers. The network name comes from the ssid extra, or from the result of the Wi-Fi list
 * screen.
 */
package com.talvefen.standard.template.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * Wi-Fi set-up of a device: configType 6 adds a new device, 2 reconfigures an offline one. Ends
 * with RESULT_OK once the cloud has the device.
 */
@EActivity(R.layout.activity_config_device)
public class ConfigDeviceActivity extends DeviceSetupActivity {

    /**
     * Request code for the Wi-Fi list; onActivityResult uses it to pick out that screen's answer.
     */
    static final int REQUEST_SSID = 3;

    @Extra
    int configType;

    @Extra
    String ssid;

    @ViewById(R.id.config_ssid)
    TextView ssidText;

    @ViewById(R.id.config_password)
    EditText passwordEdit;

    @Override
    protected void onAfterInit() {
        // Must come first, because it creates deviceAgent, which onConfigClick later uses.
        super.onAfterInit();
        showTitle(configType == 2 ? R.string.config_device_reset_title : R.string.config_device_title);
        ssidText.setText(ssid);
    }

    void onChooseWifiClick() {
        ScanWifiAPListActiivty_.intent(this).startForResult(REQUEST_SSID);
    }

    void onConfigClick() {
        showLoading(getString(R.string.app_loading));
        // Only 2 reconnects; 6, any other value, and 0 when no extra was given all bind.
        if (configType == 2) {
            deviceAgent.reconnectDevice(ssid, passwordEdit.getText().toString());
        } else {
            deviceAgent.bindDevice(ssid, passwordEdit.getText().toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SSID && resultCode == RESULT_OK) {
            // Both the field and the text view change, so a later onConfigClick sends the chosen
            // name.
            ssid = data.getStringExtra("ssid");
            ssidText.setText(ssid);
        }
    }
}
