package com.talvefen.standard.template.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.EnumMap;
import java.util.Map;

/** The QR code the share screen shows: size, colours and what a scanner reads back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharingQrCodeTest {

    /** Reads a QR code from a bitmap the way a scanner sees it (transparent counts as white). */
    public static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            if ((pixels[i] >>> 24) < 0x80) pixels[i] = 0xFFFFFFFF;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels))), hints).getText();
    }

    @Test
    public void codeIsDrawnAtTheAskedSizeInBlackOnTransparent() throws Exception {
        Bitmap bitmap = QrCodeUtil.generateQrCode("SHARE-0001", 200);
        assertEquals(200, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        // the quiet zone round the code stays transparent, the finder pattern's corner is black
        assertEquals(0, bitmap.getPixel(0, 0));
        int corner = -1;
        for (int i = 0; i < 200 && corner < 0; i++) {
            if (bitmap.getPixel(i, i) != 0) corner = i;
        }
        assertEquals(0xFF000000, bitmap.getPixel(corner, corner));
    }

    @Test
    public void scannerReadsBackTheContentIncludingNonAscii() throws Exception {
        assertEquals("SHARE-0001", decode(QrCodeUtil.generateQrCode("SHARE-0001", 200)));
        assertEquals("Küche Luftreiniger 空气", decode(QrCodeUtil.generateQrCode("Küche Luftreiniger 空气", 300)));
    }

    @Test
    public void aZeroWidthViewGetsTheSmallestCodeThatReadsOnceScaledUp() throws Exception {
        // the screen sizes the code from the view's measured width, which is 0 before layout
        // (one pixel per module: 21 modules and a quiet zone of 4 on each side); the image view scales it up
        Bitmap bitmap = QrCodeUtil.generateQrCode("SHARE-0001", 0);
        assertEquals(29, bitmap.getWidth());
        assertEquals(29, bitmap.getHeight());
        assertEquals("SHARE-0001", decode(Bitmap.createScaledBitmap(bitmap, 232, 232, false)));
    }
}
