// Stand-in for the Alipay SDK's statistics entry under the name its callers use
// (com.alipay.sdk.app.statistic.OooO00o_2): an error event, recorded by StatisticRecorder.
package com.alipay.sdk.app.statistic;

public class OooO00o_2 {

    public static void OooO0o0(String category, String name, Throwable error) {
        StatisticRecorder.recordEvent(category, name, String.valueOf(error));
    }
}
