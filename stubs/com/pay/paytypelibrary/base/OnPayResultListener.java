// Stand-in for the Sand cashier's callback (com.pay.paytypelibrary.base.OnPayResultListener).
package com.pay.paytypelibrary.base;

public interface OnPayResultListener {

    void onSuccess(OrderInfo orderInfo);

    void onError(String message);
}
