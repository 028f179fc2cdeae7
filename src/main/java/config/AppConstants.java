package config;

/**
 * 应用常量配置
 */
public final class AppConstants {

    /**
     * Debug模式标志
     */
    public static final boolean debug = false;

    /**
     * 应用包名
     */
    public static final String packageName = "com.dravino.token.utils";

    /**
     * 构建类型
     */
    public static final String buildType = "release";

}
