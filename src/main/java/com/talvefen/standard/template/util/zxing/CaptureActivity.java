/*
 * Opens the camera in onResume and releases it in onPause, while the preview surface arrives
 * separately through the SurfaceHolder callbacks. startPreview is called from both sides and does
 * nothing until both the camera and the holder exist, so either order works. Each preview frame
 * goes to a reader limited to QR codes. The first frame that decodes sets the result and finishes
 * the activity, and frames that fail are simply dropped.
 */
package com.talvefen.standard.template.util.zxing;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.talvefen.yazhi.airpurifying.R;

import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Camera QR scan. Decodes preview frames (luminance plane first, as NV21 gives them) and returns
 * the text as the "BAR_CODE" extra with RESULT_OK. Back returns RESULT_CANCELED.
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    Camera camera;

    SurfaceHolder surfaceHolder;

    /**
     * One reader is reused for every frame, so the hints are set only once, in onCreate.
     */
    final MultiFormatReader reader = new MultiFormatReader();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only QR codes are tried, which keeps each frame's decode short.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        reader.setHints(hints);
        ((SurfaceView) findViewById(R.id.capture_preview)).getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open opens the first back-facing camera; a failure to open is thrown as a
            // RuntimeException and caught below.
            camera = Camera.open();
            camera.setPreviewCallback(this);
            startPreview();
        } catch (RuntimeException e) {
            // No camera or no access: the screen stays until back is pressed.
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // The frame callback is removed before stopPreview and release, so no frame is
            // delivered for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        if (camera != null && surfaceHolder != null) {
            try {
                camera.setPreviewDisplay(surfaceHolder);
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Frames keep coming after a successful decode until onPause, and this check stops a
        // second result.
        if (isFinishing()) {
            return;
        }
        // The preview size is read for every frame. PlanarYUVLuminanceSource uses the first width
        // × height bytes as luminance, cropped to the whole frame, and false means no horizontal
        // flip.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            String text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            setResult(RESULT_OK, new Intent().putExtra("BAR_CODE", text));
            finish();
        } catch (ReaderException e) {
            // No code in this frame; the next one is tried.
        } finally {
            // Runs after both a success and a ReaderException, clearing the reader's state before
            // the next frame.
            reader.reset();
        }
    }
}
