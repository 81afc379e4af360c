/*
 * Replaces device and SIM identifier reads with empty strings, whatever manager or slot is passed.
 * The two settings readers pass any key through to Android's settings tables except the Android
 * ID, which also comes back empty.
 */
package device.identity;

import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceIdentifiers {

    public static String getDeviceId(TelephonyManager telephonyManager) {
        return "";
    }

    /**
     * The slot index is never consulted, so every slot gives the same empty result.
     */
    public static String getDeviceIdForSlot(TelephonyManager telephonyManager, int slotIndex) {
        return "";
    }

    public static String getSimSerialNumber(TelephonyManager telephonyManager) {
        return "";
    }

    public static String getSimSerialNumberForSlot(TelephonyManager telephonyManager, int slotIndex) {
        return "";
    }

    // The Android ID is never handed out; any other setting is read as usual.
    public static String getSecureSetting(ContentResolver cr, String name) {
        return !Settings.Secure.ANDROID_ID.equals(name) ? Settings.Secure.getString(cr, name) : "";
    }

    /**
     * Filters on the same Android ID key as getSecureSetting, then reads any other name from the
     * system settings table instead of the secure one.
     */
    public static String getSystemSetting(ContentResolver cr, String name) {
        return !Settings.Secure.ANDROID_ID.equals(name) ? Settings.System.getString(cr, name) : "";
    }

}
