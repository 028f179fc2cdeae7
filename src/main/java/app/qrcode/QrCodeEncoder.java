/*
 * Renders text as a square-or-rectangular QR code bitmap, optionally placing a logo in the centre.
 * ZXing encodes the text as UTF-8 at the highest error correction with no margin. Each pixel
 * becomes opaque black or white from the code matrix, except inside the logo box, where the logo's
 * own colour is used. Empty text or an encoding failure yields null.
 */
package app.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

public class QrCodeEncoder {

    public static Bitmap createQrCode(String text, int widthPix, int heightPix, Bitmap mBitmap) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }

        int logoW = 0;
        int logoH = 0;
        // Without a logo, logoW and logoH stay 0, so the logo box test below never matches and
        // these centre values go unused.
        int centerX = (int) (widthPix / 2.0f);
        int centerY = (int) (heightPix / 2.0f);
        Bitmap logo = null;
        if (null != mBitmap) {
            Matrix matrix = new Matrix();
            // Scale the logo to at most a fifth of the code size, keeping its aspect ratio
            float scale = Math.min(widthPix * 1.0f / 5.0f / mBitmap.getWidth(), heightPix * 1.0f / 5.0f / mBitmap.getHeight());
            matrix.postScale(scale, scale);
            logo = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true);
        }
        if (null != logo) {
            logoW = logo.getWidth();
            logoH = logo.getHeight();
            // These become the top-left corner of the logo box. For example, width 500 with a
            // 100-pixel logo gives centerX 200, so the logo covers x 200 to 299.
            centerX = (int) ((widthPix - logoW) / 2.0f);
            centerY = (int) ((heightPix - logoH) / 2.0f);
        }
        Hashtable<EncodeHintType, Object> hst = new Hashtable<>();
        hst.put(EncodeHintType.CHARACTER_SET, "utf-8"); // 字符编码
        hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H); // 容错级别
        hst.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, widthPix, heightPix, hst);
            // One ARGB int per pixel in row-major order, indexed as y * widthPix + x.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (x >= centerX && x < centerX + logoW && y >= centerY && y < centerY + logoH) {
                        int pixel = logo.getPixel(x - centerX, y - centerY);
                        // Only the value 0 falls back to the code's module colour. Other logo
                        // pixels, including partly transparent ones, are copied unchanged.
                        if (pixel == 0) {
                            if (matrix.get(x, y)) {
                                pixel = Color.BLACK;
                            } else {
                                pixel = Color.WHITE;
                            }
                        }
                        pixels[y * widthPix + x] = pixel;
                    } else {
                        if (matrix.get(x, y)) {
                            pixels[y * widthPix + x] = 0xff000000;
                        } else {
                            pixels[y * widthPix + x] = 0xffffffff;
                        }
                    }
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            // After the exception is printed, control reaches the final return and the caller gets
            // null.
            System.out.print(e);
        }
        return null;
    }
}
