package device;

import android.content.Context;

import com.alipay.sdk.app.statistic.OooO00o_2;
import com.alipay.sdk.data.OooO0OO_2;
import com.alipay.sdk.util.LogUtils;
import com.ta.utdid2.device.UTDevice;

import java.io.File;

public class DeviceInfo {

    private static DeviceInfo instance;

    private Context           context;

    private DeviceInfo() {

    }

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
            if (file.exists()) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void init(Context context, OooO0OO_2 wcc) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public OooO0OO_2 getConfig() {
        return OooO0OO_2.OooO0oO();
    }

    public String getUtdid() {
        String utdid = "";
        try {
            utdid = UTDevice.getUtdid(context);
        } catch (Throwable e) {
            LogUtils.logException(e);
            OooO00o_2.OooO0o0("third", "GetUtdidEx",	e);
        }
        return utdid;
    }
}
