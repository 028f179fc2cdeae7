// Stand-in for the UnionPay payment plugin (com.unionpay.UPPayAssistEx). No UnionPay client is
// reached: startPay answers the calling Activity as the plugin's result screen would, through
// onActivityResult(10, RESULT_OK) with "pay_result" = "cancel"; only a test may set paidByTest,
// which makes it "success".
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {

    /** The request code the plugin answers with. */
    static final int REQUEST_CODE_PAY = 10;

    /** Set only by a test's own call; the app, settings and the stubs never set it. */
    public static volatile boolean paidByTest;

    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;
        final Intent data = new Intent().putExtra("pay_result", paidByTest ? "success" : "cancel");
        new Handler(Looper.getMainLooper()).post(() -> {
            // A screen that has closed meanwhile gets no result, as with a real result screen.
            if (activity.isFinishing()) {
                return;
            }
            try {
                // onActivityResult is protected; this is the only way to answer without a screen.
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, REQUEST_CODE_PAY, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
