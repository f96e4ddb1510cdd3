/*
 * Encodes text as a square QR code bitmap with ZXing. The content is encoded at bmpWH by bmpWH
 * into a BitMatrix, copied into an ARGB pixel array and written into a new bitmap. Set modules
 * become opaque black, and the others stay 0, which is fully transparent. Encoding failures reach
 * the caller as WriterException.
 */
package com.talvefen.standard.template.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * qr-code tool
 */
public class QrCodeUtil {

	private static final int BLACK_COLOR = 0xFF000000;

	/**
	 * generate the qr-code
	 * 
	 * @param content
	 * @param bmpWH
	 * @return
	 */
	public static Bitmap generateQrCode(String content, int bmpWH) throws WriterException {
		Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();
		// UTF-8 lets content outside ASCII be encoded.
		hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		// result
		BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, bmpWH, bmpWH, hints);
		// generate qr-code bitmap
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				if (matrix.get(x, y)) {
					// The array is filled row by row, so with width 200 the point x 5, y 2 lands
					// at index 405.
					pixels[y * width + x] = BLACK_COLOR;
				}
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

}
