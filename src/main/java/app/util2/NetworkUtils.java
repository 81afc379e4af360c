package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.omgid.exception.IllegalParamException;

import monitor.LocationHooks;
import monitor.NetworkHooks;
import alverex.AlverexManager;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;

public class NetworkUtils {
    /**
     * Returns "WIFI" for Wi-Fi. For other types it returns the network's extra info when present,
     * otherwise the type name. Returns null without permissions, when no network is connected, or
     * on error.
     */
    public static String getLinkedWay(Context context) {
        String type = null;
        try {
            // Both INTERNET and ACCESS_NETWORK_STATE are required; missing either gives null.
            if ((!Utils.hasPermission(context, "android.permission.INTERNET")) || (!Utils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE"))) {
                AlverexLogger.logDebug("can not get the permission of android.permission.ACCESS_WIFI_STATE");
                return type;
            }

            ConnectivityManager connectManager = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo info = connectManager.getActiveNetworkInfo();
            if ((info != null) && (info.isConnected())) {
                String typeName = info.getTypeName();
                String gprsLinkedWay = info.getExtraInfo();
                if (typeName != null) {
                    if (typeName.equalsIgnoreCase("WIFI")) {
                        type = "WIFI";
                    } else if (typeName.equalsIgnoreCase("MOBILE")) {
                        if (gprsLinkedWay == null)
                            return "MOBILE";
                        else
                            type = gprsLinkedWay;
                    } else if (gprsLinkedWay == null) {
                        return typeName;
                    } else {
                        type = gprsLinkedWay;
                    }
                }
            }
        } catch (Throwable e) {
            AlverexLogger.logWarnWithThrowable("getLinkedWay", e);
        }
        return type;
    }

    /**
     * Tests availability, not connection, so an available network that is still connecting counts
     * as valid. Returns false without the permission, with no active network, or on error.
     */
    public static boolean isNetworkValid(Context context) {
        boolean connect = false;
        if (!Utils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            AlverexLogger.logWarn("no network permission");
            return false;
        }

        try {
            ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
            NetworkInfo info = null;
            if (manager != null)
                info = manager.getActiveNetworkInfo();
            if (null != info) {
                connect = info.isAvailable();
            }
        }
        catch (Exception exception) {
            AlverexLogger.logWarnWithThrowable("isNetworkValide", exception);
        }
        return connect;
    }

    /**
     * Returns a TelephonyManager network type; 0 (unknown) is also returned when the service is
     * missing or throws.
     */
    public static int getMobileNetworkType(Context context) {
        int type = 0;
        try {
            TelephonyManager tm = (TelephonyManager)context.getSystemService("phone");
            if (tm != null)
                type = tm.getNetworkType();
        }
        catch (Exception exception) {
            AlverexLogger.logWarnWithThrowable("getMobileNetworkType", exception);
        }
        return type;
    }

    /**
     * Returns the connected access point's BSSID, read through the hook wrappers. Returns "" when
     * the Wi-Fi service, the connection info or a usable BSSID is missing.
     */
    public static String getConnectedWifiMac(Context context) {
        String mac = "";
        WifiManager manager = (WifiManager)context.getSystemService("wifi");

        if (manager == null) {
            return mac;
        }
        try {
            WifiInfo info = LocationHooks.getConnectionInfo(manager);
            if (info != null) {
                String originMac = NetworkHooks.getBSSID(info);
                if (isValidMac(originMac)) {
                    mac = originMac;
                }
            }
        }
        catch (Throwable throwable) {
            AlverexLogger.logWarnWithThrowable("getConnectedWifiMac", throwable);
        }

        return mac;
    }

    /**
     * Rejects null, empty and the all-zero address; any other string passes without a format
     * check.
     */
    public static boolean isValidMac(String originMac) {
        if (TextUtils.isEmpty(originMac)) {
            return false;
        }

        if ("00:00:00:00:00:00".equals(originMac)) {
            return false;
        }

        return true;
    }

    /**
     * From API 23, apps targeting 23 or later get an empty array without coarse location
     * permission. The result never exceeds topSize entries.
     */
    public static JSONArray getTopWifiMacs(Context context, int topSize) {
        JSONArray result = new JSONArray();

        if (Build.VERSION.SDK_INT >= 23) {
            int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
            if (targetSdkVersion >= 23 && !Utils.hasPermission(context, "android.permission.ACCESS_COARSE_LOCATION")) {
                return result;
            }
        }

        WifiManager manager = (WifiManager)context.getSystemService("wifi");

        if (manager == null) {
            return result;
        }
        try {
            List scanResultList = NetworkHooks.getScanResults(manager);
            if (scanResultList == null) {
                return result;
            }
            int listSize = scanResultList.size();
            if (listSize == 0) {
                return result;
            }
            // Sorting happens only when there are more results than topSize; when all of them fit,
            // they keep scan order.
            if (listSize > topSize) {
                Collections.sort(scanResultList, new WifiLevelComparator());
            }

            result = extractBssids(scanResultList, topSize);
        }
        catch (Throwable throwable) {
            // The result stays an empty array on error, so the method never returns null.
            IllegalParamException ex = new IllegalParamException(816, new StringBuilder().append("getConnectedWifiMac ").append(throwable.toString()).toString());
            ex.setSourceThrowable(throwable);
            AlverexManager.getInstance().onError(ex);
            AlverexLogger.logWarnWithThrowable("getConnectedWifiMac", throwable);
        }
        return result;
    }

    // Takes BSSIDs from the end of the list, where the strongest signals sit after sorting
    public static JSONArray extractBssids(List scanResultList, int topSize) {
        JSONArray array = new JSONArray();
        int len = scanResultList.size();
        // Walks backward and stops after topSize items. For example, len 5 and topSize 2 take
        // indexes 4 and 3; a topSize of 0 or below yields an empty array.
        for (int i = len - 1; i >= 0 && len - i <= topSize; i--) {
            array.put(((ScanResult) scanResultList.get(i)).BSSID);
        }
        return array;
    }
}
