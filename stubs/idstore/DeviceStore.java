// Stands in for the phone maker's open-ID service client behind app.deviceid.DeviceId (GUID,
// OUID, DUID, AUID), which no registry serves. This device has no such service: create reports
// it unsupported and every id reads empty.
package idstore;

import android.content.Context;

public class DeviceStore {

    public static class Holder {
        public static final DeviceStore instance = new DeviceStore();
    }

    /** Binds to the id service; true when the device offers one. */
    public boolean create(Context context) {
        return false;
    }

    /** The id stored under key ("GUID", "OUID", ...); empty when the service gives none. */
    public String get(Context context, String key) {
        return "";
    }
}
