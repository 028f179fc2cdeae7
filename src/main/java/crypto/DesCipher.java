/*
 * Encrypts and decrypts with Triple-DES in CBC mode with PKCS5 padding, keyed by a string's bytes
 * and a fixed eight-byte zero IV. The String methods wrap the byte methods with Base64Codec and
 * default-charset conversion. Every public method returns null instead of throwing.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {
    private static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    public DesCipher() {
    }

    /** The 24-byte key the security SDK stores its config values under. */
    public static String defaultKey() {
        return "apsecuritysdk.config.key";
    }

    public static String encrypt(String source, String text) {
        String result = null;

        try {
            // A null text throws here, so the method returns null.
            byte[] arrByte = encryptBytes(source, text.getBytes());
            result = Base64Codec.encode(arrByte);
        } catch (Exception e) {
        }

        return result;
    }

    public static byte[] encryptBytes(String source, byte[] arrByte) {
        byte[] result = null;

        try {
            // The key is the default-charset bytes of source; a length DESede rejects makes init
            // throw, giving null.
            SecretKeySpec key = new SecretKeySpec(source.getBytes(), "DESede");
            // All-zero IV
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            Cipher c = Cipher.getInstance(TRANSFORMATION);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            c.init(1, key, iv);
            result = c.doFinal(arrByte);
        } catch (Exception e) {
        }

        return result;
    }

    public static String decrypt(String source, String text) {
        String result = null;

        try {
            byte[] arrByte = decryptBytes(source, Base64Codec.decode(text));
            // A null from decryptBytes makes this throw, so the method returns null.
            result = new String(arrByte);
        } catch (Exception e) {
        }

        return result;
    }

    public static byte[] decryptBytes(String source, byte[] arrB) {
        byte[] result = null;

        try {
            SecretKeySpec key = new SecretKeySpec(source.getBytes(), "DESede");
            IvParameterSpec iv = new IvParameterSpec(new byte[8]);
            Cipher c = Cipher.getInstance(TRANSFORMATION);
            // Mode 2 is Cipher.DECRYPT_MODE; a wrong key or damaged ciphertext usually fails the
            // padding check in doFinal.
            c.init(2, key, iv);
            result = c.doFinal(arrB);
        } catch (Exception e) {
        }

        return result;
    }
}
