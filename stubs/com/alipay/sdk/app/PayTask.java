// Stand-in for the Alipay payment entry (com.alipay.sdk.app.PayTask). No Alipay client or cashier
// is reached, so a payment answers resultStatus "6001" (user cancelled); only a test may set
// paidByTest, which makes it answer "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Set only by a test's own call; the app, settings and the stubs never set it. */
    public static volatile boolean paidByTest;

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once with no cashier shown; Alipay's blocks until the payment ends.
     */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paidByTest) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }
}
