/*
 * Checks that text encrypted with an RSA public key is recovered, block by block, with the
 * matching private key. The public key is handed over as Base64 of its encoded form, and the
 * sealed output is split into 128-byte blocks that are decrypted and joined.
 */
package crypto;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RsaEncryptorTest {

    @Test(timeout = 20000)
    public void privateKeyUndoesEncryptionOfALongText() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte cipher blocks; with PKCS#1 padding each block holds at
        // most 117 bytes of plain text.
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        StringBuilder text = new StringBuilder();
        // Thirty repetitions give several hundred UTF-8 bytes, far more than one block can hold,
        // so the encryptor must split the text.
        for (int i = 0; i < 30; i++) {
            text.append("biz_content=家家换").append(i).append('&');
        }

        // getEncoded returns the key in X.509 form, which is then Base64-encoded.
        byte[] sealed = RsaEncryptor.encrypt(text.toString(), Base64Codec.encode(keys.getPublic().getEncoded()));

        // One 128-byte block per chunk of plain text
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        for (int offset = 0; offset < sealed.length; offset += 128) {
            // Decrypted bytes are joined before decoding, so a multi-byte character split across
            // two chunks is still rebuilt.
            plain.write(cipher.doFinal(sealed, offset, 128));
        }
        assertEquals(text.toString(), plain.toString("UTF-8"));
    }
}
