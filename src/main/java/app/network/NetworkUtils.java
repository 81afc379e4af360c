/*
 * Classifies the current network into an APN value inside a NetworkState snapshot, caches that
 * snapshot in netInfo, and tells NetworkManager when the classification changes. detectNetInfo
 * builds a snapshot from ConnectivityManager, reading Wi-Fi BSSID and SSID or, for networks that
 * are neither Wi-Fi nor ethernet, deferring to fillApnDetails for an operator and radio type
 * mapping; it also sets the shared available flag. refreshNetwork swaps in a new snapshot and
 * picks the NetworkManager dispatch, while getNetInfo and isNetworkAvailable call it lazily when
 * the cached state is undetected or, for the latter, no-network.
 */
package app.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qqlive.utils.APN;

import monitor.NetworkHooks;
import monitor.LocationHooks;

public class NetworkUtils {
    // Initialization order matters: detectNetInfo() sets "available" and may set "appContext".
    public static boolean available = true;
    /**
     * During class initialisation getAppContext still sees appContext as null, so it falls back to
     * DeviceUtil.getApplication and setAppContext before the assignment below runs.
     */
    public static NetworkState netInfo = detectNetInfo(getAppContext());
    public static boolean refreshing = false;
    /**
     * Replaces whatever setAppContext stored during the netInfo initialiser with AppContext's
     * application.
     */
    public static Context appContext = AppContext.getApplication();

    /**
     * Delegates to isMobileConnected, so a connected network of type 1 or 9 reports false here.
     */
    public static boolean isConnected() {
        return isMobileConnected(null);
    }
    public static boolean isNetworkAvailable() {
        // A no-network snapshot is re-detected on every call, so recovery is seen without a
        // broadcast; in any other detected state the cached available flag is returned without
        // refreshing.
        if (netInfo.apn == APN.UN_DETECT || netInfo.apn == APN.NO_NETWORK) {
            refreshNetwork();
        }
        return available;
    }
    public static boolean isProxyEnabled() {
        return !TextUtils.isEmpty(Proxy.getDefaultHost());
    }

    public static boolean isWifi() {
        return getApn() == APN.WIFI;
    }



    public static APN getApn() {
        return getNetInfo().apn;
    }
    public static NetworkInfo getNetworkInfo() {
        return getNetInfo().networkInfo;
    }



    public static Context getAppContext() {
        if (appContext != null) {
            return appContext;
        }
        Application application = DeviceUtil.getApplication();
        if (application != null) {
            setAppContext(application);
        }
        return appContext;
    }


    /**
     * Synchronized on the class like getNetInfo, so the two never interleave and getNetInfo can
     * call it reentrantly.
     */
    public static synchronized void refreshNetwork() {
        NetworkState networkState = netInfo;
        // The previous apn and detail are captured before netInfo is replaced so the comparison
        // below sees both snapshots.
        APN lastApn = networkState.apn;
        String lastName = networkState.detail;
        netInfo = detectNetInfo(getAppContext());
        Log.i("AppNetworkUtils", "refreshNetwork 1, netInfo.apn = " + netInfo.apn + ", lastApn = " + lastApn);
        if (lastApn != netInfo.apn) {
            Log.i("AppNetworkUtils", "refreshNetwork 2, netInfo.apn = " + netInfo.apn + ", lastApn = " + lastApn);
            // Leaving NO_NETWORK reports the new apn through dispatchApnChanged, entering it
            // reports the old one through dispatchApnUpdated, and any other change, such as
            // UN_DETECT to LTE, goes to dispatchApnSwitched.
            if (lastApn == APN.NO_NETWORK) {
                NetworkManager.getInstance().dispatchApnChanged(netInfo.apn);
            } else if (netInfo.apn == APN.NO_NETWORK) {
                NetworkManager.getInstance().dispatchApnUpdated(lastApn);
            } else {
                NetworkManager.getInstance().dispatchApnSwitched(lastApn, netInfo.apn);
            }
        }else
        {
        APN apn=APN.WIFI;
        // With the apn unchanged, only Wi-Fi to Wi-Fi with a different SSID counts as a switch:
        // detail "A" then "B" gives dispatchApnSwitched(WIFI, WIFI), while an empty previous
        // detail dispatches nothing.
        if (lastApn == apn&& netInfo.apn == apn && !TextUtils.isEmpty(lastName) && !lastName.equals(netInfo.detail)) {
            Log.i("AppNetworkUtils", "refreshNetwork 3, netInfo.apn = " + netInfo.apn + ", lastApn = " + lastApn);
            NetworkManager.getInstance().dispatchApnSwitched(lastApn, netInfo.apn);
        }
        }
    }


    /**
     * The first stored context wins; an Application is kept as is, any other context is replaced
     * by its application context, and a null application context leaves appContext unset.
     */
    public static void setAppContext(Context context) {
        if (appContext != null) {
            return;
        }
        if (context instanceof Application) {
            appContext = context;
            return;
        }
        Context application = context.getApplicationContext();
        if (application != null) {
            appContext = application;
        }
    }


    public static NetworkState detectNetInfo(Context context) {
        // Besides returning a snapshot, this writes the static available flag, which is false only
        // in the no-network branch.
        NetworkState networkInfo = new NetworkState();
        NetworkInfo activeNetworkInfo = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService("connectivity");
            if (cm != null) {
                activeNetworkInfo = cm.getActiveNetworkInfo();
            }
            networkInfo.networkInfo = activeNetworkInfo;
            // No active network, or one that reports unavailable, yields NO_NETWORK with
            // networkInfo still holding the raw value.
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                available = false;
                networkInfo.apn = APN.NO_NETWORK;
                return networkInfo;
            }
        } catch (Exception e) {
            // Fall through and classify the network from what is known.
        }
        // An exception from the ConnectivityManager lookup also reaches here, so a failed lookup
        // still marks the network available.
        available = true;
        // Type 1 is classed as Wi-Fi; BSSID goes to extraInfo and SSID to detail, the field
        // refreshNetwork compares, and a failure reading them is printed while the apn stays WIFI.
        if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1) {
            networkInfo.apn = APN.WIFI;
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
            if (wifiManager != null) {
                try {
                    WifiInfo connectionInfo = LocationHooks.getConnectionInfo(wifiManager);
                    if (connectionInfo != null) {
                        networkInfo.extraInfo = NetworkHooks.getBSSID(connectionInfo);
                        networkInfo.detail = NetworkHooks.getSSID(connectionInfo);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return networkInfo;
        }
        // Type 9 is classed as ETHERNET with no further detail; every other type goes to
        // fillApnDetails.
        if (activeNetworkInfo != null && activeNetworkInfo.getType() == 9) {
            networkInfo.apn = APN.ETHERNET;
            return networkInfo;
        }
        fillApnDetails(context, networkInfo);
        return networkInfo;
    }


    /**
     * Reads the cached snapshot through getNetworkInfo, which may trigger a refresh; true only
     * when that network is connected and its type is 0, 2, 3, 4 or 5.
     */
    public static boolean isMobileConnected(Context context) {
        boolean z = false;
        NetworkInfo activeNetwork = getNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            int type = activeNetwork.getType();
            z = true;
            if (type != 0 && type != 2 && type != 3 && type != 4 && type != 5) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Only the UN_DETECT state triggers a refresh here; a NO_NETWORK snapshot is returned from
     * cache, unlike in isNetworkAvailable.
     */
    public static synchronized NetworkState getNetInfo() {
        if (netInfo.apn == APN.UN_DETECT) {
            refreshNetwork();
        }
        return netInfo;
    }

    public static NetworkState fillApnDetails(Context context, NetworkState networkInfo) {
        String name;
        // connected holds whether a proxy host is set, and that flag picks the WAP variant over
        // the NET one in each operator branch below.
        boolean isProxyEnabled = isProxyEnabled();
        networkInfo.connected = isProxyEnabled;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        // name is the numeric operator string and subType the radio network type; types 20 and 13
        // map to NR and LTE before the operator is considered.
        name = telephonyManager.getNetworkOperator();
        networkInfo.name = name;
        int networkType = telephonyManager.getNetworkType();
        networkInfo.subType = networkType;
        if (networkType == 20) {
            networkInfo.apn = APN.NR;
            return networkInfo;
        }
        if (networkType == 13) {
            networkInfo.apn = APN.LTE;
            return networkInfo;
        }
        // Example: operator group 1 with type 3 and no proxy gives NET3G, while group 0 with type
        // 3 reaches its default and gives UNKNOWN; types 8 to 10 give the 3G pair in groups 0 and
        // 1.
        switch (getSimOperatorType(name)) {
            case 0:
                if (networkType == 1 || networkType == 2) {
                    if (isProxyEnabled) {
                        networkInfo.apn = APN.CMWAP;
                    } else {
                        networkInfo.apn = APN.CMNET;
                    }
                } else if (networkType == 14 || networkType == 15) {
                    if (isProxyEnabled) {
                        networkInfo.apn = APN.WAP3G;
                    } else {
                        networkInfo.apn = APN.NET3G;
                    }
                } else {
                    switch (networkType) {
                        case 8:
                        case 9:
                        case 10:
                            if (isProxyEnabled) {
                                networkInfo.apn = APN.WAP3G;
                            } else {
                                networkInfo.apn = APN.NET3G;
                            }
                            return networkInfo;
                        default:
                            if (isProxyEnabled) {
                                networkInfo.apn = APN.UNKNOW_WAP;
                            } else {
                                networkInfo.apn = APN.UNKNOWN;
                            }
                            return networkInfo;
                    }
                }
                return networkInfo;
            case 1:
                if (networkType == 1 || networkType == 2) {
                    if (isProxyEnabled) {
                        networkInfo.apn = APN.UNIWAP;
                    } else {
                        networkInfo.apn = APN.UNINET;
                    }
                } else if (networkType == 3 || networkType == 14 || networkType == 15) {
                    if (isProxyEnabled) {
                        networkInfo.apn = APN.WAP3G;
                    } else {
                        networkInfo.apn = APN.NET3G;
                    }
                } else {
                    switch (networkType) {
                        case 8:
                        case 9:
                        case 10:
                            if (isProxyEnabled) {
                                networkInfo.apn = APN.WAP3G;
                            } else {
                                networkInfo.apn = APN.NET3G;
                            }
                            return networkInfo;
                        default:
                            if (isProxyEnabled) {
                                networkInfo.apn = APN.UNKNOW_WAP;
                            } else {
                                networkInfo.apn = APN.UNKNOWN;
                            }
                            return networkInfo;
                    }
                }
                return networkInfo;
            // Group 2 maps types 5, 6 and 12 to CTWAP or CTNET and every other type to UNIWAP or
            // UNINET.
            case 2:
                if (networkType == 5 || networkType == 6 || networkType == 12) {
                    if (isProxyEnabled) {
                        networkInfo.apn = APN.CTWAP;
                    } else {
                        networkInfo.apn = APN.CTNET;
                    }
                } else {
                    if (isProxyEnabled) {
                        networkInfo.apn = APN.UNIWAP;
                    } else {
                        networkInfo.apn = APN.UNINET;
                    }
                }
                return networkInfo;
            default:
                if (isProxyEnabled) {
                    networkInfo.apn = APN.UNKNOW_WAP;
                } else {
                    networkInfo.apn = APN.UNKNOWN;
                }
                return networkInfo;
        }
    }


    /**
     * Matches exact operator strings: three give 0, one gives 1, one gives 2, and null, empty or
     * any other string gives -1, which fillApnDetails treats as unknown.
     */
    public static int getSimOperatorType(String operators) {
        if (!TextUtils.isEmpty(operators)) {
            if (operators.equals("46000")
                    || operators.equals("46002")
                    || operators.equals("46007")) {
                return 0;
            }
            if (operators.equals("46001")) {
                return 1;
            }
            if (operators.equals("46003")) {
                return 2;
            }
        }
        return -1;
    }
}
