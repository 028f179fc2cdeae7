/*
 * Pins AesUtils.encrypt to a fixed ciphertext for a 16-character key, and checks that decrypt
 * returns the original text, non-ASCII characters included.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AesUtilsTest {

    @Test
    public void encryptMatchesKnownVector() {
        // openssl enc -aes-128-ecb -K hex("0123456789abcdef"), base64
        assertEquals("Z0x+8454yr2c7JwSWCOmOQ==", AesUtils.encrypt("0123456789abcdef", "hello"));
        // encryptUrlSafe gives the same Base64 text with + percent-encoded as %2B and = as %3D.
        assertEquals("Z0x%2B8454yr2c7JwSWCOmOQ%3D%3D", AesUtils.encryptUrlSafe("0123456789abcdef", "hello"));
    }

    @Test
    public void decryptUndoesEncrypt() {
        // The text mixes a path, a millisecond time and multi-byte characters, so the round trip
        // also covers the charset.
        String cipher = AesUtils.encrypt("k9Qz3vLm0pXw7RtY", "/user/login:1700000000000 家家换");
        assertEquals("/user/login:1700000000000 家家换", AesUtils.decrypt(cipher, "k9Qz3vLm0pXw7RtY"));
    }
}
