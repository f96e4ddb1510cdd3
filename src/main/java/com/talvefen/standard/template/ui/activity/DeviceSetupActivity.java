/*
 * Shared base for the set-up screens. onAfterInit creates the DeviceAgent and registers this
 * object as its listener, and onDestroy unregisters it. Both callbacks first hide the loading
 * indicator.
 */
package com.talvefen.standard.template.ui.activity;

import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.volley.ApiListener;

/**
 * Base of the device set-up screens (ConfigDeviceActivity by Wi-Fi, GprsConfigActivity by the
 * module's code): they listen to a DeviceAgent and end with RESULT_OK once the cloud answers the
 * set-up (method 2202); a failure is shown as a toast. Abstract and unannotated: only its subclasses are screens.
 */
public abstract class DeviceSetupActivity extends BaseActivity implements ApiListener {

    DeviceAgent deviceAgent;

    @Override
    protected void onAfterInit() {
        deviceAgent = new DeviceAgent(this);
        deviceAgent.registerAPIListener(this);
    }

    @Override
    protected void onDestroy() {
        // Needs onAfterInit to have run; deviceAgent stays null until then.
        deviceAgent.unRegisterAPIListener(this);
        super.onDestroy();
    }

    @Override
    public void OnFetchDataSuccess(int method, int code, String result) {
        hideLoading();
        // A success from any other method only hides loading, and the screen stays open.
        if (method == 2202) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void OnFetchDataFailed(int method, Throwable throwable, String rawData) {
        hideLoading();
        showToast(ResponseUtil.getErrorMessage(rawData));
    }
}
