/*
 * Reads device identifiers through helper classes and turns every outcome into a string, never
 * null. The device id and MAC address first check a runtime permission with Utils.hasPermission
 * and return "" when it is not granted. Every read sits in a try that catches any Throwable, logs
 * it through AlverexLogger.logWarnWithThrowable and returns "".
 */
package app.util2;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import device.identity.DeviceIdentifiers;
import device.identity.HardwareInfo;
import monitor.LocationHooks;

/**
 * The device identifiers the id SDK stores with a new id, read through the app's privacy layer
 * (which may hand out empty values). "" when a permission is missing or the read fails.
 */
public class DeviceInfo {

    public static String getDeviceId(Context context) {
        // Without READ_PHONE_STATE granted, the method returns "" at once and never asks for the
        // telephony service.
        if (!Utils.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
            return "";
        }
        try {
            String id = DeviceIdentifiers.getDeviceId((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
            // A null id from the helper is mapped to "", so callers can test for emptiness alone.
            return id == null ? "" : id;
        } catch (Throwable e) {
            // The warning reaches logcat only when AlverexLogger.debugEnabled is set, but it
            // always reaches the listener if one is registered.
            AlverexLogger.logWarnWithThrowable("getDeviceId", e);
        }
        return "";
    }

    public static String getAndroidId(Context context) {
        try {
            // Unlike the other two reads, this one checks no permission first.
            String id = DeviceIdentifiers.getSecureSetting(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Throwable e) {
            AlverexLogger.logWarnWithThrowable("getAndroidId", e);
        }
        return "";
    }

    public static String getMacAddress(Context context) {
        if (!Utils.hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
            return "";
        }
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // A missing Wi-Fi service gives "" instead of a NullPointerException in the call
            // below.
            if (manager == null) {
                return "";
            }
            String mac = HardwareInfo.getWifiMacAddress(LocationHooks.getConnectionInfo(manager));
            // A value that NetworkUtils.isValidMac rejects, including null, is replaced by "".
            return NetworkUtils.isValidMac(mac) ? mac : "";
        } catch (Throwable e) {
            AlverexLogger.logWarnWithThrowable("getMacAddress", e);
        }
        return "";
    }
}
