/*
 * Each open method builds one app's URI scheme string. It always adds the destination, adds the
 * origin only when that origin is non-zero, and fires a VIEW intent pinned to that app's package.
 * The is*Installed checks are meant to run first, because startActivity throws
 * ActivityNotFoundException when nothing handles the intent.
 */
package com.dravino.jiajiahuan.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dravino.basic.provider.ContextProvider;

import java.util.Locale;

/**
 * Hands a driving route to the Baidu, Gaode (Amap) or Tencent map app by intent. Coordinates are
 * Baidu's (BD-09), as the app's map data gives them; Gaode and Tencent get them converted to
 * GCJ-02. A zero start point leaves the start to the map app (the current position).
 */
public class MapNavigationUtils {

    /**
     * These package names serve both the installed check and setPackage.
     */
    private static final String BAIDU = "com.baidu.BaiduMap";
    private static final String GAODE = "com.autonavi.minimap";
    private static final String TENCENT = "com.tencent.map";

    public static boolean isBaiduInstalled() {
        return isInstalled(BAIDU);
    }

    public static boolean isGaodeInstalled() {
        return isInstalled(GAODE);
    }

    public static boolean isTencentInstalled() {
        return isInstalled(TENCENT);
    }

    private static boolean isInstalled(String packageName) {
        try {
            // Flags 0 asks for no extra package details. The lookup only has to succeed, since
            // NameNotFoundException is what marks the app as absent.
            ContextProvider.context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void openBaiduMap(Context context, double fromLat, double fromLng, String fromName,
                                    double toLat, double toLng, String toName) {
        String uri = "baidumap://map/direction?coord_type=bd09ll&mode=driving"
                + String.format(Locale.US, "&destination=latlng:%f,%f|name:%s", toLat, toLng, toName);
        // The origin is left out only when both parts are exactly 0. A start on the equator or the
        // prime meridian alone still counts.
        if (fromLat != 0 || fromLng != 0) {
            uri += String.format(Locale.US, "&origin=latlng:%f,%f|name:%s", fromLat, fromLng, fromName);
        }
        start(context, uri, BAIDU);
    }

    public static void openGaodeMap(Context context, double fromLat, double fromLng, String fromName,
                                    double toLat, double toLng, String toName) {
        // Gaode and Tencent expect GCJ-02, so both ends are converted, the origin only when it is
        // used.
        double[] to = bd09ToGcj02(toLat, toLng);
        String uri = "amapuri://route/plan/?sourceApplication=jiajiahuan&dev=0&t=0"
                + String.format(Locale.US, "&dlat=%f&dlon=%f&dname=%s", to[0], to[1], toName);
        if (fromLat != 0 || fromLng != 0) {
            double[] from = bd09ToGcj02(fromLat, fromLng);
            uri += String.format(Locale.US, "&slat=%f&slon=%f&sname=%s", from[0], from[1], fromName);
        }
        start(context, uri, GAODE);
    }

    public static void openTencentMap(Context context, double fromLat, double fromLng, String fromName,
                                      double toLat, double toLng, String toName) {
        double[] to = bd09ToGcj02(toLat, toLng);
        String uri = "qqmap://map/routeplan?type=drive&referer=jiajiahuan"
                + String.format(Locale.US, "&to=%s&tocoord=%f,%f", toName, to[0], to[1]);
        if (fromLat != 0 || fromLng != 0) {
            double[] from = bd09ToGcj02(fromLat, fromLng);
            uri += String.format(Locale.US, "&from=%s&fromcoord=%f,%f", fromName, from[0], from[1]);
        }
        start(context, uri, TENCENT);
    }

    private static void start(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package keeps the URI from opening in any other app or in a chooser.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    /**
     * Baidu's BD-09 to the GCJ-02 that Gaode and Tencent use; returns {lat, lng}.
     */
    private static double[] bd09ToGcj02(double lat, double lng) {
        // Removes BD-09's fixed offsets from longitude and latitude. It then corrects the radius z
        // and the angle theta by small sine and cosine terms, and turns the polar form back into
        // lat = z·sin(theta) and lng = z·cos(theta).
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
