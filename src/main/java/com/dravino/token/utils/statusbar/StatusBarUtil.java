package com.dravino.token.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Draws the screen under the status bar and colours the bar: color darkened by alpha (0 keeps
     * it, 255 is black), so a transparent color shows the screen's top through it. darkText asks
     * for dark status icons, for light backgrounds.
     */
    public static void setStatusBar(Activity activity, int color, int alpha, boolean darkText) {
        Window window = activity.getWindow();
        // The translucent flag would overlay a scrim. The draws-backgrounds flag lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark icons need API 23; older systems keep light icons.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        // With alpha 51, keep is 0.8, so a red of 200 becomes 160. The colour's own alpha is kept.
        float keep = 1 - alpha / 255f;
        window.setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }
}
