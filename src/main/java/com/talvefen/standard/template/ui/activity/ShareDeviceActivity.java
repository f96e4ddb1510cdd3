/*
 * Shows a QR code for one device so it can be shared, and links to the screen that manages
 * existing shares. After init it registers itself with a DeviceAgent and asks for the device's
 * barcode. The agent's success callback turns the returned bar_code text into a QR bitmap and
 * loads it into the image view. The refresh button repeats the same request, and the listener is
 * dropped when the activity is destroyed.
 */
package com.talvefen.standard.template.ui.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.zxing.WriterException;
import com.talvefen.sdk.api.v2.agent.DeviceAgent;
import com.talvefen.sdk.util.JsonUtil;
import com.talvefen.sdk.volley.ApiListener;
import com.talvefen.standard.template.util.DialogUtil;
import com.talvefen.standard.template.util.QrCodeUtil;
import com.talvefen.yazhi.airpurifying.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import java.io.ByteArrayOutputStream;

@EActivity(R.layout.activity_share_device)
public class ShareDeviceActivity extends BaseActivity implements ApiListener {

    /**
     * Device whose code is shown. It is read from the launch intent's extras and passed unchanged
     * to the share manager screen.
     */
    @Extra
    String deviceId;

    @ViewById(R.id.iv_qrcode)
    ImageView qrCodeView;

    private DeviceAgent deviceAgent;

    @Override
    protected void onAfterInit() {
        showTitle(R.string.share_devices);

        deviceAgent = new DeviceAgent(context);
        deviceAgent.registerAPIListener(this);

        refreshBarcode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the agent from calling back into this activity after it is
        // destroyed.
        deviceAgent.unRegisterAPIListener(this);
    }

    @Click({R.id.bt_reflesh, R.id.tv_share_tip, R.id.bt_share_devices_manager})
    void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.bt_reflesh:
                refreshBarcode();
                break;
            case R.id.bt_share_devices_manager:
                ShareDevicesManagerActivity_.intentBuilder(context).putDeviceId(deviceId).start();
                break;
            case R.id.tv_share_tip:
                showShareTip();
                break;
        }
    }

    @Override
    public void OnFetchDataSuccess(int type, int statusCode, String response) {
        switch (type) {
            case 3209:
                String barcode = JsonUtil.getString(response, "bar_code");
                try {
                    // The bitmap is as wide as the image view's measured width. A bar_code that
                    // cannot be encoded throws WriterException, which is only printed, so the view
                    // keeps its previous image.
                    final Bitmap bitmap = QrCodeUtil.generateQrCode(barcode, qrCodeView.getMeasuredWidth());
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so the byte array Glide loads carries the exact QR pixels.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                    byte[] qrCodeBytes = baos.toByteArray();
                    Glide.with(context).load(qrCodeBytes).into(qrCodeView);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void OnFetchDataFailed(int type, Throwable t, String response) {

    }

    private void showShareTip() {
        DialogUtil.createSimpleDialog(context, getString(R.string.share_devices_des)).show();
    }

    private void refreshBarcode() {
        deviceAgent.getBarcode(deviceId);
    }

}
