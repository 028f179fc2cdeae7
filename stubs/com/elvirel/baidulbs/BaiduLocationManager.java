// Stand-in for the maker's Baidu location wrapper (com.elvirel.baidulbs.BaiduLocationManager): one
// shared LocationClient whose fixes go to the single listener last set.
package com.elvirel.baidulbs;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BaiduLocationManager {

    public interface LocationListener {
        void onLocation(BDLocation location);
    }

    private static BaiduLocationManager instance;

    private final LocationClient client = new LocationClient(null);
    private LocationListener locationListener;

    private BaiduLocationManager() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                LocationListener listener = locationListener;
                if (listener != null) {
                    listener.onLocation(location);
                }
            }
        });
    }

    public static synchronized BaiduLocationManager getInstance() {
        if (instance == null) {
            instance = new BaiduLocationManager();
        }
        return instance;
    }

    public void setLocationListener(LocationListener listener) {
        locationListener = listener;
    }

    /** Stops any running request and starts a new one, which delivers a fresh fix. */
    public void reStart() {
        client.stop();
        client.start();
    }
}
