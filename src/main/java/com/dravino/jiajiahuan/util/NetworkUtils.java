/*
 * Sorts the active connection into one NetworkType: none, Wi-Fi, an unclassified non-mobile
 * transport, or a mobile generation taken from its radio subtype. It reads ConnectivityManager
 * through the app context held by ContextProvider, so it needs no caller context.
 */
package com.dravino.jiajiahuan.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.dravino.basic.provider.ContextProvider;

public class NetworkUtils {

    /**
     * NETWORK_NO means nothing is connected. NETWORK_UNKNOWN means a connection exists but cannot
     * be placed.
     */
    public enum NetworkType {
        NETWORK_WIFI, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO
    }

    /**
     * The kind of the active connection; mobile connections are told apart by their radio
     * technology.
     */
    public static NetworkType getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) ContextProvider.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network and one that exists but is not connected both count as no network.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.NETWORK_WIFI;
        }
        // Every other transport, such as Ethernet or Bluetooth, is reported as unknown rather than
        // as a generation.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.NETWORK_UNKNOWN;
        }
        // The subtype is read only for mobile connections, since only those have one.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_2G;
            // 5G counts as 4G, the fastest kind callers tell apart.
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return NetworkType.NETWORK_UNKNOWN;
            // Every mobile subtype not listed, for example UMTS or HSPA, and any newer one, counts
            // as 3G.
            default:
                return NetworkType.NETWORK_3G;
        }
    }
}
