/*
 * Keeps the application context in a single instance that is created on first use, and offers a
 * check for root binaries and a lookup of the device's UTDID. init must run before getContext or
 * getUtdid are useful, because context stays null until then.
 */
package device;

import android.content.Context;

import com.alipay.sdk.app.statistic.ErrorStatistic;
import com.alipay.sdk.data.DynamicConfig;
import com.alipay.sdk.util.LogUtils;
import com.ta.utdid2.device.UTDevice;

import java.io.File;

public class DeviceInfo {

    private static DeviceInfo instance;

    private Context           context;

    private DeviceInfo() {

    }

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    // Checks well-known locations of su binaries
    public static boolean isRooted() {
        boolean result = false;
        String[] paths = { "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su" , "/su/bin/su"};
        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            File file = new File(path);
            // Stops at the first path that exists; only existence is checked.
            if (file.exists()) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void init(Context context, DynamicConfig config) {
        // Stores the application context instead of the passed one, so the long-lived instance
        // does not hold a shorter-lived context; config is not stored, and getConfig reads
        // DynamicConfig's own instance.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public DynamicConfig getConfig() {
        return DynamicConfig.getInstance();
    }

    public String getUtdid() {
        String utdid = "";
        // Any Throwable from UTDevice is logged and recorded under "third"/"GetUtdidEx", and the
        // empty default is returned instead.
        try {
            utdid = UTDevice.getUtdid(context);
        } catch (Throwable e) {
            LogUtils.logException(e);
            ErrorStatistic.record("third", "GetUtdidEx",	e);
        }
        return utdid;
    }
}
