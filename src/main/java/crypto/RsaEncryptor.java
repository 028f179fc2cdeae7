/*
 * Encrypts a UTF-8 string with an RSA public key that arrives as Base64 text of an X.509-encoded
 * key. It uses PKCS#1 padding, encrypts the input in chunks and joins the ciphertext of each
 * chunk. Failures are logged and give a null result rather than an exception, so callers must
 * check for null.
 */
package crypto;

import com.alipay.sdk.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    private static final String RSA_ALGORITHM = "RSA";

    /**
     * Returns null if the key cannot be parsed, the cipher is unavailable or any chunk fails; an
     * empty content string gives an empty array, because the loop never runs.
     */
    public static byte[] encrypt(String content, String publicKeyString) {
        byte[] result = null;
        ByteArrayOutputStream out = null;

        try {
            PublicKey publicKey = createPublicKey(RSA_ALGORITHM, publicKeyString);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, publicKey);
            byte[] data = content.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            out = new ByteArrayOutputStream();
            int offset = 0;

            // Encrypt the input block by block, since RSA limits the size of a single operation
            while(offset < data.length) {
                // The last chunk takes only the remaining bytes; for example, 250 bytes with a
                // block size of 117 give chunks of 117, 117 and 16.
                int len = data.length - offset < blockSize ? data.length - offset : blockSize;
                out.write(cipher.doFinal(data, offset, len));
                offset += blockSize;
            }

            result = out.toByteArray();
        } catch (Exception e) {
            LogUtils.logException(e);
        } finally {
            // Runs in finally, so the stream is closed on both success and failure; an error on
            // close is only logged and leaves the result unchanged.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                LogUtils.logException(e);
            }

        }

        return result;
    }

    /**
     * The text is decoded by Base64Codec and read as X.509 key data by the KeyFactory for the
     * given algorithm; malformed input throws, and encrypt catches it.
     */
    private static PublicKey createPublicKey(String algorithm, String publicKeyString) throws NoSuchAlgorithmException, Exception {
        byte[] publicKeyByte = Base64Codec.decode(publicKeyString);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeyByte);
        return KeyFactory.getInstance(algorithm).generatePublic(keySpec);
    }
}
