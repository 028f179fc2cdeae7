package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.dravino.jiajiahuan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The generated layouts must satisfy their binding classes: ids, view types, root, includes. */
@RunWith(RobolectricTestRunner.class)
// the bindings need only resources, not the app's start-up
@Config(application = Application.class)
public class BindingsInflateTest {

    @Test
    public void layoutsBindAndMissingViewIsNamed() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        SplashBinding splash = SplashBinding.inflate(inflater);
        assertEquals(R.id.ivSplash, splash.splashImage.getId());

        // an include bound through its own binding, holding the app's custom text views
        DepositBinding deposit = DepositBinding.inflate(inflater);
        assertSame(deposit.getRoot(), deposit.includedLayout.getRoot().getParent());
        assertEquals(R.id.include, deposit.includedLayout.getRoot().getId());
        assertEquals(R.id.toolbar_title, deposit.includedLayout.toolbarTitle.getId());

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
