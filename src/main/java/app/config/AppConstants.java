/*
 * Holds shared string keys and channel settings as public static fields; none are final, so any
 * code can reassign them at runtime.
 */
package app.config;

public class AppConstants {

    public static String configPrefKey = "config";
    public static String searchHistoryKey = "search_history";
    public static String locationHistoryKey = "location_history";

    // Customer-service IM channel settings
    public static String imAppKey = "YOUR_IM_APP_KEY";
    public static String imUserId = "YOUR_IM_USER_ID";
    public static String kefuChannelId = "YOUR_KEFU_CHANNEL_ID";

    public static String demoPasscode = "123456";
}
