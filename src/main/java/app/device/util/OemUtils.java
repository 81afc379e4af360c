/*
 * Identifies the device vendor from the model string and Build.MANUFACTURER and applies
 * vendor-specific behaviour on top of that. Most vendor checks combine an upper-cased substring
 * test on DeviceUtils.getDeviceModel with an exact upper-cased manufacturer match.
 * hasNotificationQuirk and applyWindowFlag combine these checks with SDK levels. getSystemProperty
 * reads a system property by reflection and stands apart from the vendor checks.
 */
package app.device.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import app.network.DeviceUtil;

public class OemUtils {

    /**
     * Matches when the device model contains the name, or when the manufacturer equals it after
     * upper-casing. The vendor checks below follow the same rule.
     */
    public static boolean isHuawei() {
        // getDeviceModel is called twice, once for the null check and once for the test; a null
        // model falls through to the manufacturer comparison.
        return (null != DeviceUtils.getDeviceModel()
                && DeviceUtils.getDeviceModel().toUpperCase(Locale.ROOT).contains("HUAWEI"))
                || Build.MANUFACTURER.toUpperCase(Locale.ROOT).compareTo("HUAWEI") == 0;
    }

    /**
     * The substring test is true for any device model containing "LG" anywhere.
     */
    public static boolean isLg() {
        // Upper-casing here uses the default locale rather than Locale.ROOT, as do isOnePlus,
        // isOppo and isSamsung.
        return (null != DeviceUtils.getDeviceModel()
                && DeviceUtils.getDeviceModel().toUpperCase().contains("LG"))
                || Build.MANUFACTURER.toUpperCase().compareTo("LG") == 0;
    }

    public static boolean isMeizu() {
        return (null != DeviceUtils.getDeviceModel()
                && DeviceUtils.getDeviceModel().toUpperCase(Locale.ROOT).contains("MEIZU"))
                || Build.MANUFACTURER.toUpperCase(Locale.ROOT).compareTo("MEIZU") == 0;
    }

    /**
     * Only the device model is consulted; the manufacturer is not checked.
     */
    public static boolean isOnePlus() {
        return null != DeviceUtils.getDeviceModel()
                && DeviceUtils.getDeviceModel().toUpperCase().contains("ONEPLUS");
    }

    public static boolean isOppo() {
        return (null != DeviceUtils.getDeviceModel()
                && DeviceUtils.getDeviceModel().toUpperCase().contains("OPPO"))
                || Build.MANUFACTURER.toUpperCase().compareTo("OPPO") == 0;
    }

    public static boolean isSamsung() {
        return (null != DeviceUtils.getDeviceModel()
                && DeviceUtils.getDeviceModel().toUpperCase().contains("SAMSUNG"))
                || Build.MANUFACTURER.toUpperCase().compareTo("SAMSUNG") == 0;
    }

    public static boolean isVivo() {
        return (null != DeviceUtils.getDeviceModel()
                && DeviceUtils.getDeviceModel().toUpperCase(Locale.ROOT).contains("VIVO"))
                || Build.MANUFACTURER.toUpperCase(Locale.ROOT).compareTo("VIVO") == 0;
    }

    public static boolean isXiaomi() {
        return (null != DeviceUtils.getDeviceModel()
                && DeviceUtils.getDeviceModel().toUpperCase(Locale.ROOT).contains("XIAOMI"))
                || Build.MANUFACTURER.toUpperCase(Locale.ROOT).compareTo("XIAOMI") == 0;
    }

    /**
     * 判断该manufacturer 和/或 version是否有notification相关的小问题
     */
    public static boolean hasNotificationQuirk() {
        // Huawei and Vivo qualify on Android N (API 24) or later; OnePlus depends on
        // DeviceUtil.isNotificationQuirkVersion instead of an SDK level.
        return (isOnePlus() && DeviceUtil.isNotificationQuirkVersion())
                || (isHuawei() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                || (isVivo() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
    }

    /**
     * Adds the system bar background flag on Huawei devices running Android P or later.
     *
     * @param activity Activity
     */
    public static void applyWindowFlag(Activity activity) {
        if (!isHuawei()) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the backgrounds of the system
            // bars itself.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    public static String getSystemProperty(String key) {
        String value = "";
        try {
            @SuppressLint("PrivateApi")
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getString = clazz.getDeclaredMethod("get", String.class);
            // SystemProperties.get is static, so the clazz passed as receiver is ignored; the
            // class is reached by reflection because it is hidden from the public SDK.
            value = (String) getString.invoke(clazz, key);
        } catch (ClassNotFoundException e) {
            // Every failure is logged and leaves value as the empty string, so callers cannot tell
            // a failure from an empty property.
            Log.e("OEMUtils", "get huawei channel meets ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e("OEMUtils", "get huawei channel meets NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e("OEMUtils", "get huawei channel meets IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e("OEMUtils", "get huawei channel meets InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            Log.e("OEMUtils", "get huawei channel meets Exception" + e.getMessage());
        }
        // Every call logs the result at info level, whatever the key.
        Log.i("OEMUtils", "get huawei channel is: " + value);
        return value;
    }
}
