// Replacement for the TakePhoto library's implementation: camera and gallery through the standard intents; the
// picked image is centre-cropped as asked, scaled and compressed to a JPEG in the cache (its compress path).
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TakePhotoImpl implements TakePhoto {

    static final int REQUEST_CAPTURE = 0x3101;
    static final int REQUEST_GALLERY = 0x3102;
    private static final String KEY_URI = "takephoto.outPutUri";

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig = CompressConfig.ofDefaultConfig();
    private Uri outPutUri;
    private CropOptions cropOptions;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_URI);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the output Uri survives recreation here, while TakePhoto also saves the crop
        // options and compression settings; after recreation this stub neither crops nor uses a
        // config other than the default unless onEnableCompress is called again.
        outState.putParcelable(KEY_URI, outPutUri);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here, while TakePhoto shows a progress dialog while it
        // compresses.
        compressConfig = config != null ? config : CompressConfig.ofDefaultConfig();
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri uri, CropOptions options) {
        outPutUri = uri;
        cropOptions = options;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri uri, CropOptions options) {
        outPutUri = uri;
        cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri source = requestCode == REQUEST_CAPTURE ? outPutUri : (data == null ? null : data.getData());
        TImage image = new TImage();
        try {
            image.setCompressPath(compress(source));
            listener.takeSuccess(TResult.of(image));
        } catch (Exception e) {
            listener.takeFail(TResult.of(image), String.valueOf(e.getMessage()));
        }
    }

    private String compress(Uri source) throws IOException {
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + source);
        }
        // The crop is a fixed centre crop with no crop screen, unlike TakePhoto, which lets the
        // user choose the area.
        bitmap = crop(bitmap);
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > compressConfig.getMaxPixel()) {
            float f = compressConfig.getMaxPixel() / (float) longest;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * f)), Math.max(1, Math.round(bitmap.getHeight() * f)), true);
        }
        byte[] bytes;
        int quality = 90;
        do {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            bytes = bos.toByteArray();
            quality -= 10;
        } while (bytes.length > compressConfig.getMaxSize() && quality > 10);
        File dir = new File(activity.getCacheDir(), "takephoto");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            fos.write(bytes);
        }
        return out.getAbsolutePath();
    }

    /** Centre crop to the asked aspect ratio. */
    private Bitmap crop(Bitmap bitmap) {
        CropOptions o = cropOptions;
        if (o == null || o.getAspectX() <= 0 || o.getAspectY() <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = Math.min(w, h * o.getAspectX() / o.getAspectY());
        int ch = Math.min(h, w * o.getAspectY() / o.getAspectX());
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }
}
