/*
 * Gathers device and app identity strings into public static fields that hold their defaults until
 * init is called with a Context. init fills them from the small getters below, each of which reads
 * a platform value and falls back on failure.
 */
package com.tencent.halley.common.event;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import monitor.TelephonyHooks;

public class CommonInfo {
    public static String hardware_os = "";
    /**
     * Stays -1 until init sets it to 1.
     */
    public static byte platformId = (byte) -1;
    public static String productId = "";
    public static String productVersion = "";
    public static String brand = "";
    public static String model = "";

    public static void init(Context context) {
        // For example, model "X", release "10" and SDK "29" give "X;Android 10,level 29".
        hardware_os = getPlatform();
        platformId = (byte) 1;
        productVersion = getVersionName(context);
        productId = context.getPackageName();
        brand = getBrand();
        model = getDeviceName();
    }

    public static String getApiLevel() {
        try {
            return Build.VERSION.SDK;
        } catch (Throwable e) {
            // Falls back to the string "null", whereas getBrand falls back to a real null.
            return "null";
        }
    }

    public static String getVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Throwable e) {
            return "null";
        }
    }

    public static String getDeviceName() {
        try {
            return TelephonyHooks.getModel();
        } catch (Throwable e) {
            return "null";
        }
    }

    public static String getBrand() {
        try {
            return Build.BRAND;
        } catch (Throwable e) {
            return null;
        }
    }

    public static String getPlatform() {
        return getDeviceName() + ";Android " + getVersion() + ",level " + getApiLevel();
    }

    public static String getVersionName(Context context) {
        String packageName = context.getPackageName();
        int level = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            // A missing or blank version name gives just the version code as text.
            if (versionName == null || versionName.trim().length() <= 0) {
                return "" + versionCode;
            }
            // Line breaks become spaces and "|" becomes "%7C".
            versionName = versionName.trim().replace('\n', ' ').replace('\r', ' ').replace("|", "%7C");
            char[] chars = versionName.toCharArray();
            int length = chars.length;
            int dotCount = 0;
            // Counts the dots to see how many dotted parts the name already has.
            while (level < length) {
                if (chars[level] == '.') {
                    dotCount++;
                }
                level++;
            }
            // Append the version code when the name has fewer than four parts
            if (dotCount >= 3) {
                return versionName;
            }
            return versionName + "." + versionCode;
        } catch (Throwable e) {
            // Any failure, such as the package lookup throwing, gives an empty string.
            return "";
        }
    }
}
