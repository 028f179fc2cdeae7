// Stands in for the open-ID SDK's state flags read by app.deviceid.DeviceId.
package idstore;

public class SdkState {
    public static boolean initialized;
    public static boolean supported;
}
