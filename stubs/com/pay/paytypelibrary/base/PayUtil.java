// Stand-in for the Sand cashier (com.pay.paytypelibrary.base.PayUtil). No cashier is reached, so
// payments come back unpaid: CashierPaySingle reports onError("用户取消支付"), and CashierPayMulti
// answers the calling Activity, as the cashier screen would, through onActivityResult(100,
// RESULT_OK) with "pay_result" = "cancel". Only a test may set paidByTest, which makes the first
// report onSuccess (the order number taken from "mer_order_no") and the second "success".
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public class PayUtil {

    /** The request code the cashier screen answers with. */
    static final int REQUEST_CODE_CASHIER = 100;

    /** Set only by a test's own call; the app, settings and the stubs never set it. */
    public static volatile boolean paidByTest;

    public static void CashierPaySingle(Activity activity, String orderJson, final OnPayResultListener listener) {
        final boolean paid = paidByTest;
        final OrderInfo orderInfo = new OrderInfo();
        if (paid) {
            try {
                orderInfo.tradeNo = new JSONObject(orderJson).optString("mer_order_no", null);
            } catch (JSONException e) {
                orderInfo.tradeNo = null;
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                listener.onSuccess(orderInfo);
            } else {
                listener.onError("用户取消支付");
            }
        });
    }

    public static void CashierPayMulti(final Activity activity, String orderJson) {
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
                onResult.invoke(activity, REQUEST_CODE_CASHIER, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
