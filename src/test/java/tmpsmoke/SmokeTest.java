package tmpsmoke;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.dravino.basic.provider.ContextProvider;
import com.dravino.jiajiahuan.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void all() throws Exception {
        Screens.backend("stubs/backend/data");
        Robolectric.setupContentProvider(ContextProvider.class);
        Screens.login(RuntimeEnvironment.getApplication(), "13800000000", "0123456789abcdef0123456789abcdef");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user", "{\"_id\":\"u1\"}").putString("shandeAliPay", "0").commit();
        String[] names = System.getProperty("smoke").split(",");
        StringBuilder out = new StringBuilder();
        for (String n : names) {
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n);
                Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("type", 4).putExtra("id", "o1").putExtra("Detail_id", "a1");
                Robolectric.buildActivity(c, i).setup();
                Screens.settle();
                out.append("OK ").append(n).append('\n');
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null) r = r.getCause();
                out.append("FAIL ").append(n).append(": ").append(r).append('\n');
                for (StackTraceElement e : r.getStackTrace()) { if (e.getClassName().startsWith("com.dravino")) { out.append("   at ").append(e).append('\n'); break; } }
            }
        }
        System.out.println("SMOKE\n" + out);
    }
}
