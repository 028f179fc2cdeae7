/*
 * Static front for a shared device identifier store. init asks the store to set itself up with the
 * application context, records the boolean result as the supported flag, and marks the shared
 * state initialized. Every other call checks that flag first and throws until init has run. The
 * four getters then read a value from the store under a fixed key.
 */
package app.deviceid;

import android.content.Context;

import idstore.SdkState;
import idstore.DeviceStore;

public class DeviceId {

    public static void init(Context context) {
        // Passing the application context rather than the caller's means an Activity context is
        // not handed to the store.
        SdkState.supported = DeviceStore.Holder.instance.create(context.getApplicationContext());
        SdkState.initialized = true;
    }

    public static boolean isSupported() {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Returns the result captured by the last init call; it is not recomputed here.
        return SdkState.supported;
    }

    public static String getGuid(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return DeviceStore.Holder.instance.get(context.getApplicationContext(), "GUID");
    }

    public static String getOuid(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return DeviceStore.Holder.instance.get(context.getApplicationContext(), "OUID");
    }

    public static String getAuid(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return DeviceStore.Holder.instance.get(context.getApplicationContext(), "AUID");
    }

    public static String getDuid(Context context) {
        if (!SdkState.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        return DeviceStore.Holder.instance.get(context.getApplicationContext(), "DUID");
    }
}
