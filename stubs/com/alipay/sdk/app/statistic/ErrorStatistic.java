// Stand-in for the Alipay SDK's statistics entry for errors (com.alipay.sdk.app.statistic): an
// error event, recorded by StatisticRecorder.
package com.alipay.sdk.app.statistic;

public class ErrorStatistic {

    public static void record(String category, String name, Throwable error) {
        StatisticRecorder.recordEvent(category, name, String.valueOf(error));
    }
}
