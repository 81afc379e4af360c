/*
 * Reads the active network from ConnectivityManager and reduces it to a yes/no or a small int
 * code: 0 for none, 1 for Wi-Fi, 2 to 5 for mobile generations. Both public checks go through
 * getActiveNetwork, so a null context or a missing connectivity service counts as no network.
 */
package soltavex.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state for the web pages: whether any network is up, and its type for the user agent.
 */
public class NetworkChecker {

    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_2G = 2;
    public static final int NET_3G = 3;
    public static final int NET_4G = 4;
    public static final int NET_5G = 5;

    public static NetworkInfo getActiveNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // May return null when no network is active; callers treat that the same as disconnected.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    public static int getNetType(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        // A network that is known but not connected, for example one still connecting, still gives
        // NET_NONE.
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NET_WIFI;
        }
        // Any connected network other than Wi-Fi is classed by its subtype. Only the listed 2G
        // subtypes, LTE and NR are named.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NET_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NET_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NET_5G;
            // Every unlisted subtype lands here, including UMTS, HSPA and an unknown subtype, so
            // each of them gives NET_3G (3).
            default:
                return NET_3G;
        }
    }
}
