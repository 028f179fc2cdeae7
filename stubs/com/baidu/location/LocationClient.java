// Stand-in for the Baidu location client (com.baidu.location.LocationClient). There is no
// positioning service: start() and requestLocation() each deliver one fix, on the main looper, to
// the registered listeners. The fix comes from the system property "baidu.location", given as
// "lat,lng,province,city,district,street" (e.g. -Dbaidu.location=31.23,121.47,上海市,上海市,黄浦区,南京东路);
// without it a fixed point in Beijing is used.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    static final String LOCATION_PROPERTY = "baidu.location";
    static final String DEFAULT_LOCATION = "39.915,116.404,北京市,北京市,东城区,东长安街";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    /**
     * The context is ignored in this stub; the Baidu client keeps it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        deliverFix();
    }

    public void stop() {
        started = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Returns 0 when a fix is on its way, 1 when the client was not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        deliverFix();
        return 0;
    }

    private void deliverFix() {
        final BDLocation fix = readFix(option != null && option.coorType != null ? option.coorType : "gcj02");
        for (final BDLocationListener listener : new ArrayList<>(listeners)) {
            mainHandler.post(() -> {
                if (started) {
                    listener.onReceiveLocation(fix);
                }
            });
        }
    }

    static BDLocation readFix(String coorType) {
        String[] parts = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).split(",", -1);
        String[] fields = new String[6];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = i < parts.length ? parts[i].trim() : "";
        }
        // This stub always reports a network fix, while the Baidu client can also report GPS
        // fixes.
        return new BDLocation(BDLocation.TypeNetWorkLocation, coorType,
                Double.parseDouble(fields[0]), Double.parseDouble(fields[1]),
                fields[2], fields[3], fields[4], fields[5]);
    }
}
