/*
 * Collects device, build, locale, display, carrier and network values as flat static getters, each
 * reading fresh values from the Context it is given and keeping no cache. Most delegate to the odk
 * DeviceInfo, UserRepository, RootChecker and Md5Util helpers; the rest read Build, Locale, the
 * display metrics or TelephonyManager directly. Null strings are turned into "" through safe, and
 * telephony failures into "" or 0. Several getters only forward to another getter, so each pair
 * always yields the same value.
 */
package com.tencent.odk.player.client.repository;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.tencent.odk.client.repository.DeviceInfo;
import com.tencent.odk.client.repository.UserRepository;
import com.tencent.odk.client.utils.Md5Util;
import com.tencent.odk.client.utils.RootChecker;
import com.tencent.odk.player.client.util.OdkPlayerLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Locale;

/**
 * Device, build and network facts for the player statistics SDK's events and reports. Most values
 * come from the statistics SDK's own device repository (odk DeviceInfo, UserRepository); the rest
 * from Build, Locale, TelephonyManager and the display. Unknown values are "" (or 0).
 */
public class AppInfoRepository {

    /**
     * Volatile so a value stored by init on one thread is visible to others. The getters in this
     * class take their own Context and never read this field.
     */
    public static volatile Context appContext;

    /**
     * A null context leaves any earlier value unchanged.
     */
    public static void init(Context context) {
        if (context != null) {
            // The application context is preferred so that a shorter-lived context such as an
            // Activity is not held.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * Lets callers and JSON writers keep a key with an empty value instead of a null, which putOpt
     * would drop.
     */
    public static String safe(String value) {
        return value == null ? "" : value;
    }

    /**
     * Returns null if the service lookup throws, for example on a null context, so each caller
     * must check the result for null.
     */
    public static TelephonyManager telephony(Context context) {
        try {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Throwable t) {
            return null;
        }
    }

    // ---- app

    public static String getAppIdentifier(Context context) {
        // The package name's MD5 is used as the storage tag, the store key and the preferences
        // prefix, so all three share one value for each package.
        return Md5Util.md5(context.getPackageName());
    }

    public static String getStorageTag(Context context) {
        return getAppIdentifier(context);
    }

    public static String getStoreKey(Context context) {
        return getAppIdentifier(context);
    }

    public static String getPrefsPrefix(Context context) {
        return getAppIdentifier(context) + "_";
    }

    public static String getAppVersion(Context context) {
        return safe(UserRepository.getAppVersion(context));
    }

    public static String getChannel(Context context) {
        return safe(UserRepository.getInstallChannel(context));
    }

    public static String getLaunchChannel(Context context) {
        return getChannel(context);
    }

    /**
     * The app runs no ad-group experiments, so it belongs to none.
     */
    public static String getAdsGroup(Context context) {
        return "";
    }

    public static String getProcessName(Context context) {
        return safe(DeviceInfo.getCurProcessName(context));
    }

    // ---- device and system

    /**
     * 1: Android.
     */
    public static long getOsType(Context context) {
        // A constant that does not read the context.
        return 1L;
    }

    public static String getOsVersion(Context context) {
        return safe(Build.VERSION.RELEASE);
    }

    public static String getSystemVersion(Context context) {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    public static String getRomName(Context context) {
        return safe(Build.DISPLAY);
    }

    public static String getModel(Context context) {
        return safe(Build.MODEL);
    }

    public static String getDeviceModel(Context context) {
        return safe(DeviceInfo.getDeviceModel(context));
    }

    public static String getManufacturer(Context context) {
        return safe(Build.MANUFACTURER);
    }

    public static long getJailbreak(Context context) {
        // Returned as a long (1 for rooted, 0 otherwise) to match the numeric fields that carry
        // it.
        return RootChecker.isRooted() ? 1L : 0L;
    }

    public static long getRootStatus(Context context) {
        return getJailbreak(context);
    }

    public static String getCpuInfo(Context context) {
        JSONObject cpu = DeviceInfo.getCpuInfoJson(context);
        // A null CPU object from the helper becomes "".
        return cpu == null ? "" : cpu.toString();
    }

    public static String getRamSize(Context context) {
        return safe(DeviceInfo.getMemoryInfo(context));
    }

    public static long getTotalRam(Context context) {
        return DeviceInfo.getTotalMemory();
    }

    public static long getFreeRam() {
        return DeviceInfo.getFreeMemory();
    }

    public static long getFreeRomSpace() {
        return DeviceInfo.getRomAvailableSpace();
    }

    public static long getFreeSdSpace(Context context) {
        return DeviceInfo.getSdcardAvailable(context);
    }

    public static String getStorageDensity(Context context) {
        return safe(DeviceInfo.getSdcardSize(context));
    }

    public static String getSensor(Context context) {
        return safe(DeviceInfo.getSensorTypeList(context));
    }

    public static String getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width and height in pixels joined by "*", for example 1080 and 2340 give "1080*2340".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static String getDpi(Context context) {
        // densityDpi as text, for example 440 becomes "440".
        return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }

    public static String getTimezone(Context context) {
        return safe(DeviceInfo.getTimeZoneId(context));
    }

    public static String getLanguage(Context context) {
        // The default locale's language, such as "en", or "" when the locale has none.
        return safe(Locale.getDefault().getLanguage());
    }

    public static String getCountryCode(Context context) {
        // The default locale's country, such as "US", or "" when the locale has none.
        return safe(Locale.getDefault().getCountry());
    }

    public static String getImei(Context context) {
        return safe(DeviceInfo.getDeviceId(context));
    }

    // ---- carrier and network

    public static long getTelephonyType(Context context) {
        TelephonyManager manager = telephony(context);
        try {
            // Returns 0 both when there is no manager and when getPhoneType throws, which is the
            // same value as TelephonyManager.PHONE_TYPE_NONE.
            return manager == null ? 0L : manager.getPhoneType();
        } catch (Throwable t) {
            return 0L;
        }
    }

    public static String getOperator(Context context) {
        return safe(DeviceInfo.getScreenSize(context));
    }

    /**
     * Mobile country code: the first three digits of the network operator.
     */
    public static String getMcc(Context context) {
        String operator = getOperator(context);
        // Keeps the first three characters of getOperator's value, so "46001" gives "460"; any
        // value shorter than three characters gives "".
        return operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    public static String getPhoneCarrierName(Context context) {
        TelephonyManager manager = telephony(context);
        try {
            // Returns "" when there is no manager, when the name is null, or when the call throws.
            return manager == null ? "" : safe(manager.getNetworkOperatorName());
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getCn(Context context) {
        return getPhoneCarrierName(context);
    }

    public static String getConnectionType(Context context) {
        return safe(DeviceInfo.getNetworkName(context));
    }

    public static String getAccessPointName(Context context) {
        return getConnectionType(context);
    }

    public static String getWifiState(Context context) {
        return safe(DeviceInfo.getEncodedWifiSsid(context));
    }

    public static String getWifiList(Context context) {
        try {
            // Calls the helper with 10 as its second argument. A failure is logged and gives "".
            JSONArray list = DeviceInfo.getWifiScanResults(context, 10);
            return list == null ? "" : list.toString();
        } catch (Throwable t) {
            OdkPlayerLogger.warn("getWifiList", t);
            return "";
        }
    }
}
