// Stand-in for the Alipay SDK's event statistics (com.alipay.sdk.app.statistic.StatisticRecorder): events are
// kept in memory, nothing is uploaded.
package com.alipay.sdk.app.statistic;

import java.util.ArrayList;
import java.util.List;

public class StatisticRecorder {

    static final List<String> events = new ArrayList<>();

    public static synchronized void recordEvent(String category, String name, String value) {
        events.add(category + "," + name + "," + value);
    }
}
