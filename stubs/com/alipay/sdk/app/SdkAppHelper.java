// Stand-in for the Alipay SDK's pay-result holder (com.alipay.sdk.app.SdkAppHelper), which its
// web-pay screens fill in when they close.
package com.alipay.sdk.app;

public class SdkAppHelper {

    private static volatile String result;

    public static String cancelResult() {
        return "resultStatus={6001};memo={用户取消};result={}";
    }

    public static void setResult(String payResult) {
        result = payResult;
    }
}
