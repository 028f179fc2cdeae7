package crypto;

import android.util.Base64;

/**
 * Base64 text for the ciphers in this package, on one line so it can travel in headers and JSON.
 */
public class Base64Codec {

    public static String encode(byte[] data) {
        // NO_WRAP leaves out line breaks. Decoding with DEFAULT still reads such text.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
