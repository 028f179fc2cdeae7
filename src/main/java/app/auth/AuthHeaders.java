/*
 * Builds a "bearer" authorization string whose last part is the appId and the current time in
 * milliseconds, encrypted with AesUtils. When the caller passes an appKey, the key is derived from
 * it and the token becomes the identifier. Otherwise the key comes from the password in default
 * SharedPreferences, and the stored username becomes the identifier. The two methods differ only
 * in how that key is derived, and both return null instead of a header when credentials are
 * missing or key derivation fails.
 */
package app.auth;

import app.crypto.AesUtils;
import app.crypto.HashUtils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.dravino.basic.provider.ContextProvider;

public class AuthHeaders {

    public static String buildBearerToken(String appId, String token, String appKey) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ContextProvider.context);
        String userName = prefs.getString("username", "");
        String password = prefs.getString("password", "");

        // Returns null here only when all three are empty; a stored username without a password
        // falls through to the password checks below, which then return null.
        if (TextUtils.isEmpty(appKey) && TextUtils.isEmpty(password) && TextUtils.isEmpty(userName)) {
            return null;
        }

        // For appId "a" at 1000 ms the plaintext is "a:1000", so each call encrypts a different
        // value.
        String suffix = appId + ":" + System.currentTimeMillis();
        if (!TextUtils.isEmpty(appKey)) {
            try {
                // The first 16 hex characters of the HMAC of appKey, keyed by itself, are the AES
                // key; any exception, including a result shorter than 16 characters, yields null.
                String derivedKey = HashUtils.hmacMd5Hex(appKey.getBytes(), appKey.getBytes()).substring(0, 16);
                return "bearer " + token + ":" + AesUtils.encrypt(derivedKey, suffix);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        // A password shorter than 16 characters cannot supply the 16-character key cut below.
        if (password.length() < 16) {
            return null;
        }
        return "bearer " + userName + ":" + AesUtils.encrypt(password.substring(0, 16), suffix);
    }

    public static String buildBearerTokenDecrypted(String appId, String token, String appKey) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ContextProvider.context);
        String userName = prefs.getString("username", "");
        String password = prefs.getString("password", "");

        if (TextUtils.isEmpty(appKey) && TextUtils.isEmpty(password) && TextUtils.isEmpty(userName)) {
            return null;
        }

        String suffix = appId + ":" + System.currentTimeMillis();
        if (!TextUtils.isEmpty(appKey)) {
            try {
                // appKey is hashed with md5Hex first, and that hex string is then both key and
                // message for the HMAC.
                String md5Key = HashUtils.md5Hex(appKey);
                if (TextUtils.isEmpty(md5Key)) {
                    return null;
                }
                String derivedKey = HashUtils.hmacMd5Hex(md5Key.getBytes(), md5Key.getBytes()).substring(0, 16);
                return "bearer " + token + ":" + AesUtils.encrypt(derivedKey, suffix);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        if (TextUtils.isEmpty(password)) {
            return null;
        }
        // This step is outside the try, so an exception from hashing, from a result shorter than
        // 16 characters, or from encryption reaches the caller.
        String derivedKey = HashUtils.hmacMd5Hex(password.getBytes(), password.getBytes());
        if (TextUtils.isEmpty(derivedKey)) {
            return null;
        }
        return "bearer " + userName + ":" + AesUtils.encrypt(derivedKey.substring(0, 16), suffix);
    }
}
