// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent): nothing is collected or sent;
// the page collection mode the app picks is only kept.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static volatile PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
