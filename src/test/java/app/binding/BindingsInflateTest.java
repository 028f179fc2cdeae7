/*
 * A Robolectric test that loads each top-level class compiled into target/classes/app/binding,
 * calls its static inflate(LayoutInflater), and gathers every failure before failing once with the
 * whole list; it then checks that bind names the id it cannot find.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.dravino.jiajiahuan.R;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every binding class of app.binding and app.app.binding must inflate its layout. */
@RunWith(RobolectricTestRunner.class)
// the bindings need only resources, not the app's start-up
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesAndMissingViewIsNamed() throws Exception {
        // Themed with AppTheme so layouts that use theme attributes resolve as they do in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        // Relative to the working directory; list returns null if the directory is absent, so the
        // test needs the classes compiled there.
        String[] files = new File("target/classes/app/binding").list();
        Arrays.sort(files);
        for (String file : files) {
            // Names with $ belong to nested or anonymous classes and are skipped.
            if (!file.endsWith(".class") || file.contains("$")) {
                continue;
            }
            String name = "app.binding." + file.substring(0, file.length() - ".class".length());
            try {
                Class.forName(name).getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                inflated++;
            } catch (InvocationTargetException e) {
                // Only exceptions thrown by inflate itself are collected; a class without that
                // method throws NoSuchMethodException and stops the test at once.
                failures.add(name + ": " + e.getCause());
            }
        }
        // Guards against passing with nothing checked, since an empty or wrong directory would
        // give zero of both.
        assertTrue("no binding found", inflated + failures.size() > 300);
        if (!failures.isEmpty()) {
            fail(failures.size() + " bindings fail:\n" + String.join("\n", failures));
        }

        // a root without the required child: bind() reports the id it missed
        try {
            SplashBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication()));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.dravino.jiajiahuan:id/ivSplash",
                    e.getMessage());
        }
    }
}
