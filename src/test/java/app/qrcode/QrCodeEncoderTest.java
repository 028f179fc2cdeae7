/*
 * Builds a QR code with a logo and checks its size and the logo at the centre. It then decodes the
 * code with ZXing, showing the logo still leaves the text readable. Empty text yields null.
 */
package app.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeEncoderTest {

    @Test
    public void codeWithLogoDecodesBackToTheText() throws Exception {
        // A solid red logo makes the centre-pixel check unambiguous.
        Bitmap logo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.RED);
        String text = "http://m.shop.example/#/reg?myNumber=家家换1024";
        // The text holds non-ASCII characters, so decoding it back also checks how the content is
        // encoded.
        Bitmap qr = QrCodeEncoder.createQrCode(text, 300, 300, logo);

        // A fifth of 300 is 60 px, so the centred logo spans 120 to 180 and pixel (150,150) falls
        // inside it.
        assertEquals(300, qr.getWidth());
        // The logo is scaled to a fifth of the code and centred over it
        assertEquals(Color.RED, qr.getPixel(150, 150));
        int[] pixels = new int[300 * 300];
        qr.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        // RGBLuminanceSource reads the ARGB pixels row by row at width 300.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(text, new QRCodeReader().decode(image).getText());

        // Empty text gives no bitmap, even with no logo.
        assertNull(QrCodeEncoder.createQrCode("", 300, 300, null));
    }
}
