/*
 * Both entry points first enable compression and then ask TakePhoto to crop the image into a new
 * temp file in the cache. The settings come from compressConfig and cropOptions, so the camera and
 * the gallery behave the same way.
 */
package com.talvefen.standard.template.util;

import android.content.Context;
import android.net.Uri;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * Starts the camera or the gallery through the given TakePhoto (the permission-checking proxy).
 * The image is cropped square and compressed, so the result has a compress path.
 */
public class PhotoUtil {

    public static void captureImage(Context context, TakePhoto takePhoto) {
        takePhoto.onEnableCompress(compressConfig(), false);
        takePhoto.onPickFromCaptureWithCrop(Uri.fromFile(tempFile(context)), cropOptions());
    }

    public static void selectImage(Context context, TakePhoto takePhoto, int limit) {
        takePhoto.onEnableCompress(compressConfig(), false);
        takePhoto.onPickFromGalleryWithCrop(Uri.fromFile(tempFile(context)), cropOptions());
    }

    static File tempFile(Context context) {
        // The external cache is preferred; when getExternalCacheDir returns null, for example with
        // no external storage available, the internal cache is used.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "temp");
        dir.mkdirs();
        // A millisecond timestamp gives each pick its own file name.
        return new File(dir, System.currentTimeMillis() + ".jpg");
    }

    static CompressConfig compressConfig() {
        // 100 * 1024 = 102400 bytes at most, and at most 400 pixels.
        return new CompressConfig.Builder().setMaxSize(100 * 1024).setMaxPixel(400).create();
    }

    static CropOptions cropOptions() {
        // A 1:1 crop done by TakePhoto's own cropper, which gives the square result.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }
}
