/*
 * Checks QrCodeUtil.generateQrCode: the bitmap has the asked width and height, the background is
 * transparent and the modules opaque black, and ZXing's QRCodeReader reads back the same text,
 * including non-ASCII characters. decode is public and static so other tests can read codes the
 * same way.
 */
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

import java.util.EnumMap;
import java.util.Map;

/** The QR code the share screen shows: size, colours and what a scanner reads back. */
@RunWith(RobolectricTestRunner.class)
public class SharingQrCodeTest {

    /** Reads a QR code from a bitmap the way a scanner sees it (transparent counts as white). */
    public static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // Pixels come back as ARGB ints.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            // Transparent pixels have RGB 0, which reads as black, so any pixel with alpha under
            // 0x80 is turned white.
            if ((pixels[i] >>> 24) < 0x80) pixels[i] = 0xFFFFFFFF;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // UTF-8 is forced so non-ASCII text decodes to the same characters.
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        // Asks the reader to spend more time on the search.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels))), hints).getText();
    }

    @Test
    public void codeIsDrawnBlackOnTransparentAtTheAskedSizeAndReadsBackIncludingNonAscii() throws Exception {
        Bitmap bitmap = QrCodeUtil.generateQrCode("SHARE-0001", 200);
        assertEquals(200, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        // the quiet zone round the code stays transparent, the finder pattern's corner is black
        assertEquals(0, bitmap.getPixel(0, 0));
        // Walks the diagonal from the top-left until the first pixel that is not fully
        // transparent, which is the finder pattern's corner; if no pixel is found, -1 stays and
        // getPixel(-1, -1) throws.
        int corner = -1;
        for (int i = 0; i < 200 && corner < 0; i++) {
            if (bitmap.getPixel(i, i) != 0) corner = i;
        }
        assertEquals(0xFF000000, bitmap.getPixel(corner, corner));
        assertEquals("SHARE-0001", decode(bitmap));
        // A 300-pixel code with non-ASCII text checks both a second size and the UTF-8 path.
        assertEquals("Küche Luftreiniger 空气", decode(QrCodeUtil.generateQrCode("Küche Luftreiniger 空气", 300)));
    }
}
