/*
 * Parses an action name holding two calls into ApiCall objects, then applies the Update call's tid
 * and reads it back from shared preferences.
 */
package parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import device.DeviceInfo;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiCallTest {

    @Test
    public void parsesKnownCallsAndStoresTheTid() throws Exception {
        // Only Update is expected back, so loc('x') yields no call.
        List<ApiCall> calls = ApiCall.parse(new JSONObject(
                "{\"name\":\"Update('tid', 'T-8866' , 'ck1');loc('x')\"}"));
        assertEquals(1, calls.size());
        assertEquals(CallType.Update, calls.get(0).getType());
        // Quotes and the spaces around the comma are expected to be stripped.
        assertArrayEquals(new String[] {"tid", "T-8866", "ck1"}, calls.get(0).getArgs());

        Context context = RuntimeEnvironment.getApplication();
        DeviceInfo.getInstance().init(context, null);
        ApiCall.applyTid(calls.get(0));
        // This is the same preferences file and key that the TidStorage stub writes to.
        assertEquals("T-8866", context.getSharedPreferences("alipay_tid_storage", Context.MODE_PRIVATE).getString("tid", ""));
    }
}
