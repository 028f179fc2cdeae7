/*
 * Checks TokenUtils against a saved login. With no login there is no token. After a login the
 * token is "bearer NAME:" followed by AES ciphertext of "path:millis", keyed by the first 16
 * characters of the saved password hash.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import app.crypto.AesUtils;
import app.crypto.HashUtils;

import com.dravino.basic.provider.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TokenUtilsTest {

    @Test
    public void tokenIsBuiltFromTheSavedLogin() {
        Robolectric.setupContentProvider(ContextProvider.class);
        // Nothing is saved yet, so no token can be built.
        assertNull(TokenUtils.getToken("/user/address/default"));

        // As LoginActivity saves it: the name and the HMAC-MD5 hex of the password
        String saved = HashUtils.hmacMd5Hex("secret1".getBytes(), "secret1".getBytes());
        // The saved password is the HMAC-MD5 hex of the password keyed with itself, and the token
        // key is cut from it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("username", "alice").putString("password", saved).commit();

        // Taking the time before the call gives a lower bound for the timestamp inside the token.
        long before = System.currentTimeMillis();
        String token = TokenUtils.getToken("/user/address/default");
        assertTrue(token, token.startsWith("bearer alice:"));
        // The plain text splits at the colon into the path (index 0) and the millisecond time
        // (index 1).
        String[] plain = AesUtils.decrypt(token.substring("bearer alice:".length()), saved.substring(0, 16)).split(":");
        assertEquals("/user/address/default", plain[0]);
        assertTrue(Long.parseLong(plain[1]) >= before);

        // The login request signs with the typed password, giving the same key as the saved one
        String login = TokenUtils.getTrimmedToken("/user/login", "alice", "secret1");
        // getTrimmedToken hashes the typed password the same way, so the saved hash's first 16
        // characters decrypt its token too.
        assertEquals("/user/login", AesUtils.decrypt(login.substring("bearer alice:".length()), saved.substring(0, 16)).split(":")[0]);
    }
}
