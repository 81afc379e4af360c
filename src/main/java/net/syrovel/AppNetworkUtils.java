/*
 * Keeps a process-wide snapshot of the active connection in currentInfo and classifies it as an
 * APN value. detectNetwork builds a fresh NetState from the connectivity, Wi-Fi and telephony
 * services, and refreshNetwork installs it under the class lock. refreshNetwork then reports the
 * transition to NetworkStateHub as connected, lost or changed. The first snapshot is taken when
 * the class loads, and the APN predicates and getNetworkType read through getCurrentInfo.
 */
package net.syrovel;

import static com.tencent.videolite.android.basicapi.net.APN.*;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.videolite.android.basicapi.net.APN;

import app.log.Logger2;
import app.startup2.AppInitializer;
import app.trace.Trace;
import monitor.LocationHooks;
import monitor.NetworkHooks;

public class AppNetworkUtils {

    /**
     * Written by every detectNetwork call, and false only when no active or available NetworkInfo
     * was found.
     */
    public static boolean networkAvailable = true;

    public static NetState currentInfo;


    static {
        // Runs at class load, before any member can be used. AppInitializer must already hold a
        // non-null context, since a null one makes detectCellular throw and class initialization
        // fail.
        Context appCnt = AppInitializer.getAppContext();
        currentInfo = detectNetwork(appCnt);

    }


    public static boolean initialized = false;

    public static APN getCurrentApn() {
        NetState netState = getCurrentInfo();
        return netState.apn;
    }

    // 获取当前网络类型
    public static int getNetworkType() {
        // The first match wins, so Wi-Fi outranks any cellular type. 4 covers every APN that no
        // predicate accepts, such as NO_NETWORK, ETHERNET or UNKNOWN.
        int netType = 4;
        if (isWifi()) {
            netType = 3;
        } else if (isNr()) {
            netType = 6; // 5g
        } else if (isLte()) {
            netType = 5;
        } else if (isTelecomNet()) {
            netType = 2;
        } else if (isMobileNet()) {
            netType = 1;
        }
        return netType;
    }

    /**
     * Shares the class lock with refreshNetwork. Re-detection here only matters for an UN_DETECT
     * snapshot, since a normal return from detectNetwork always assigns a concrete APN.
     */
    public static synchronized NetState getCurrentInfo() {
        /**
         * 如果为UN_DETECT,则重新检查网络并赋值即可。尽量返回正确类型的网络信息
         */
        if (currentInfo.apn == UN_DETECT) {
            refreshNetwork();
        }
        return currentInfo;
    }

    /**
     * Carrier 2 on a non-EVDO type also counts here, because detectCellular gives it UNINET or
     * UNIWAP.
     */
    public static boolean isMobileNet() {
        APN apn = AppNetworkUtils.getCurrentApn();
        return apn == CMNET || apn == CMWAP || apn == UNINET || apn == UNIWAP;
    }

    /**
     * WAP3G and NET3G, which detectCellular assigns to carriers 0 and 1 on 3G types, are also
     * accepted, so getNetworkType reports them as 2.
     */
    public static boolean isTelecomNet() {
        APN apn = AppNetworkUtils.getCurrentApn();
        return apn == CTWAP || apn == CTNET
                || apn == WAP3G || apn == NET3G;
    }

    public static boolean isLte() {
        APN apn = AppNetworkUtils.getCurrentApn();
        return apn == LTE;
    }

    public static boolean isNr() {
        APN apn = AppNetworkUtils.getCurrentApn();
        return apn == NR;
    }

    /**
     * Unlike the predicates, this also re-detects on NO_NETWORK, so each call rechecks a lost
     * connection instead of waiting for a broadcast. isNetworkAvailableCached skips detection.
     */
    public static boolean isNetworkAvailable() {
        if (currentInfo.apn == UN_DETECT || currentInfo.apn == NO_NETWORK) {
            refreshNetwork();
        }
        return networkAvailable;
    }

    public static boolean isNetworkAvailableCached() {
        return networkAvailable;
    }

    /**
     * 是否转信
     */
    public static boolean isProxySet() {
        // Any non-empty default proxy host counts. detectCellular uses this to pick the WAP
        // variant of each APN.
        String host = Proxy.getDefaultHost();
        return !TextUtils.isEmpty(host);
    }

    public static boolean isWifi() {
        return getCurrentApn() == WIFI;
    }

    public static synchronized void refreshNetwork() {
        // The previous APN and BSSID are captured before the swap because the comparison below
        // needs them. Detection and listener dispatch both happen while the class lock is held.
        final APN lastApn = currentInfo.apn;
        final String lastBssid = currentInfo.bssid;
        currentInfo = detectNetwork(AppInitializer.getAppContext());
        Logger2.info("AppNetworkUtils", "refreshNetwork 1" + ", netInfo.apn = " + currentInfo.apn + ", lastApn = " + lastApn);
        // Leaving NO_NETWORK reports connected with the new APN, reaching NO_NETWORK reports lost
        // with the old one, and any other difference reports changed. Example: WIFI to LTE calls
        // notifyChanged(WIFI, LTE).
        if (lastApn != currentInfo.apn) {
            Logger2.info("AppNetworkUtils", "refreshNetwork 2" + ", netInfo.apn = " + currentInfo.apn + ", lastApn = " + lastApn);
            if (lastApn == NO_NETWORK) {
                NetworkStateHub.getInstance().notifyConnected(currentInfo.apn);
            } else if (currentInfo.apn == APN.NO_NETWORK) { // notify only unconnected, report as disconnected
                NetworkStateHub.getInstance().notifyLost(lastApn);
            } else { // notify others
                NetworkStateHub.getInstance().notifyChanged(lastApn, currentInfo.apn);
            }
        } else {
            // With the same APN, only a Wi-Fi access-point switch is reported, as changed(WIFI,
            // WIFI), and only when the old BSSID was non-empty. Example: "aa" to "bb" notifies; ""
            // to "bb" does not.
            if (lastApn == WIFI && currentInfo.apn == WIFI) {
                if (!TextUtils.isEmpty(lastBssid) && !lastBssid.equals(currentInfo.bssid)) {// bssid改变
                    Logger2.info("AppNetworkUtils", "refreshNetwork 3" + ", netInfo.apn = " + currentInfo.apn + ", lastApn = " + lastApn);
                    NetworkStateHub.getInstance()
                            .notifyChanged(lastApn, currentInfo.apn);
                }
            }
        }
    }

    /**
     * Returns a new NetState and does not touch currentInfo. Checks run in order: no usable
     * network, then Wi-Fi, then Ethernet, then cellular for everything else.
     */
    public static NetState detectNetwork(Context context) {
        NetState result = new NetState();
        NetworkInfo networkInfo = null;
        try {

            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            result.networkInfo = networkInfo;
            // A missing connectivity service also ends here, since networkInfo stays null.
            if (networkInfo == null || !networkInfo.isAvailable()) {
                // 如果网络不可用
                networkAvailable = false;
                result.apn = NO_NETWORK;
                return result;
            }

        } catch (Exception ex) {
            // 无法获取链接管理器或无链接权限
        }
        // Also reached when the block above threw. networkInfo may then be null, so detection
        // falls through to cellular while networkAvailable is set true.
        networkAvailable = true;
        if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            result.apn = WIFI;

            // Uses AppInitializer's context rather than the argument. A failed read is printed and
            // leaves ssid and bssid empty, which turns off the BSSID check in refreshNetwork.
            WifiManager wifiManager = (WifiManager) AppInitializer.getAppContext().getApplicationContext()
                    .getSystemService("wifi");
            if (wifiManager != null) {
                try {
                    // read the connected wifi's info
                    WifiInfo wifiInfo = LocationHooks.getConnectionInfo(wifiManager);
                    if (wifiInfo != null) {
                        result.ssid = NetworkHooks.getSSID(wifiInfo);
                        result.bssid = NetworkHooks.getBSSID(wifiInfo);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return result;
        } else if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
            result.apn = ETHERNET;
            return result;
        } else {
            return detectCellular(context, result);
        }

    }

    /**
     * Requires a context that supplies a TelephonyManager. LTE wins regardless of carrier;
     * otherwise carrier and network type choose the APN, with a proxy selecting the WAP variant.
     */
    public static NetState detectCellular(Context context, NetState result) {
        boolean proxy = isProxySet();
        result.proxyEnabled = proxy;

        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = telephonyManager.getNetworkOperator();
        result.operator = simOperator;

        result.networkType = telephonyManager.getNetworkType();
        if (result.networkType == TelephonyManager.NETWORK_TYPE_LTE) {
            result.apn = LTE;
            return result;
        }
        // Example: an operator starting 46001 gives carrier 1, and with NETWORK_TYPE_EDGE that
        // yields UNIWAP if a proxy is set, else UNINET. Carriers 0 and 1 break out on unlisted
        // types to the fallback below, while carrier 2 returns for every type.
        switch (getOperatorCarrier(simOperator)) {
            case 0: // 0-移动
                switch (result.networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        if (proxy) {
                            result.apn = CMWAP;
                        } else {
                            result.apn = CMNET;
                        }
                        return result;
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        if (proxy) {
                            result.apn = WAP3G;
                        } else {
                            result.apn = NET3G;
                        }
                        return result;
                }
                break;
            case 1: // 1-联通
                switch (result.networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        if (proxy) {
                            result.apn = UNIWAP;
                        } else {
                            result.apn = UNINET;
                        }
                        return result;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        if (proxy) {
                            result.apn = WAP3G;
                        } else {
                            result.apn = NET3G;
                        }
                        return result;
                }
                break;
            case 2: // 2-电信
                switch (result.networkType) {
                    //电信的2G是 CDMA 和 EvDo
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        if (proxy) {
                            result.apn = CTWAP;
                        } else {
                            result.apn = CTNET;
                        }
                        return result;
                    default:
                        if (proxy) {
                            result.apn = UNIWAP;
                        } else {
                            result.apn = UNINET;
                        }
                        return result;
                }
        }

        if (proxy) {
            result.apn = UNKNOW_WAP;
        } else {
            result.apn = UNKNOWN;
        }
        return result;
    }


    /**
     * Prefix match on the operator string: 0, 1 or 2 for the listed prefixes, and -1 for null,
     * empty or anything else, which detectCellular maps to UNKNOWN or UNKNOW_WAP. Each call logs
     * the raw value through Trace.
     */
    public static int getOperatorCarrier(String simOperator) {
        Trace.trace("AppNetworkUtils", "getSimOperator", "operater = " + simOperator);
        if (!TextUtils.isEmpty(simOperator)) {
            if (simOperator.startsWith("46000")
                    || simOperator.startsWith("46002")
                    || simOperator.startsWith("46007")
                    || simOperator.startsWith("46008")) {
                // 中国移动
                return 0;
            } else if (simOperator.startsWith("46001")
                    || simOperator.startsWith("46009")
                    || simOperator.startsWith("46006")) {
                // 中国联通
                return 1;
            } else if (simOperator.startsWith("46003")
                    || simOperator.startsWith("46005")
                    || simOperator.startsWith("46011")) {
                // 中国电信
                return 2;
            }
        }
        return -1;
    }

}
