package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DesCipherTest {

    @Test
    public void decryptWithTheSameKeyUndoesEncrypt() {
        // Exactly 24 ASCII characters, which give the 24 bytes a DESede key takes.
        String key = "0123456789abcdefghijklmn";
        String cipher = DesCipher.encrypt(key, "order=42&amount=9.90");
        assertNotEquals("order=42&amount=9.90", cipher);
        assertEquals("order=42&amount=9.90", DesCipher.decrypt(key, cipher));
        // Another key fails the padding check (or yields other bytes), never the plain text
        assertNotEquals("order=42&amount=9.90", DesCipher.decrypt("nmlkjihgfedcba9876543210", cipher));
        // A key that is not 24 bytes cannot make a DESede key
        assertNull(DesCipher.encrypt("short", "x"));
    }
}
