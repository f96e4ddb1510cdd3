/*
 * Takes a device code, either typed into codeEdit or returned by the scanner screen, and hands it
 * to deviceAgent.bindGprsDevice behind a loading dialog. Scanning first needs the camera
 * permission. When requestPermission reports that it asked, the scanner opens only from
 * onRequestPermissionsResult once the grant arrives, and a denial ends with a toast.
 */
package com.talvefen.standard.template.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.widget.EditText;

import com.talvefen.standard.template.util.zxing.CaptureActivity;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Set-up of a cellular (GPRS) purifier by the code on its module, typed or scanned. Ends with
 * RESULT_OK once the cloud has the device.
 */
@EActivity(R.layout.activity_gprs_config)
public class GprsConfigActivity extends DeviceSetupActivity {

    /**
     * Serves both as the permission request code and as the scanner's activity request code, so
     * each callback filters on this one value.
     */
    static final int REQUEST_SCAN_CODE = 2;

    @ViewById(R.id.gprs_code)
    EditText codeEdit;

    @Override
    protected void onAfterInit() {
        super.onAfterInit();
        showTitle(R.string.gprs_config_title);
    }

    void onScanClick() {
        // The scanner opens here only when requestPermission returns false. A true result leaves
        // the start to onRequestPermissionsResult.
        if (!requestPermission(Manifest.permission.CAMERA, REQUEST_SCAN_CODE)) {
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN_CODE);
        }
    }

    void onQueryClick() {
        showLoading(getString(R.string.app_loading));
        // Surrounding spaces are trimmed, and an empty field is still sent.
        deviceAgent.bindGprsDevice(codeEdit.getText().toString().trim());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_SCAN_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN_CODE);
            } else {
                showToast(R.string.tip_permission_camera);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_CODE && resultCode == RESULT_OK) {
            codeEdit.setText(data.getStringExtra("BAR_CODE"));
        }
    }
}
