/*
 * getActiveNetworkInfo is the one place that asks ConnectivityManager. A null context, a missing
 * service or a SecurityException all give null there, which every other method treats as no
 * connection. isNetworkAvailable and its two aliases report whether that network is connected.
 * getNetworkType first tells wifi and non-mobile connections apart, then maps the mobile subtype
 * to a generation code, and isWifi simply compares that code with TYPE_WIFI.
 */
package app.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network state read from the system for the given context.
 * getNetworkType: 0 none, 1 wifi, 2 2G, 3 3G, 4 4G, 5 5G, 6 any other connection.
 */
public class NetworkUtils {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_2G = 2;
    public static final int TYPE_3G = 3;
    public static final int TYPE_4G = 4;
    public static final int TYPE_5G = 5;
    public static final int TYPE_OTHER = 6;

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return null;
        }
        // A SecurityException from the system returns null instead of reaching the caller, so the
        // network reads as absent.
        try {
            return manager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == TYPE_WIFI;
    }

    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A network that exists but is not yet connected, for example while it is still
        // connecting, counts as TYPE_NONE.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        // An ethernet link, for example, lands here as TYPE_OTHER; only mobile networks go on to
        // the subtype check below.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return TYPE_OTHER;
        }
        // The telephony subtype picks the generation: LTE, for example, gives 4 and NR gives 5.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return TYPE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return TYPE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return TYPE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return TYPE_5G;
            // Any subtype not listed above, such as NETWORK_TYPE_UNKNOWN, gives TYPE_OTHER rather
            // than a generation.
            default:
                return TYPE_OTHER;
        }
    }
}
