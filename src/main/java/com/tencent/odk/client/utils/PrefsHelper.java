/*
 * Wraps reads and writes of the private odk_prefs SharedPreferences file and resolves it through
 * the application context on every call. The getters turn a type mismatch into the default value.
 * The setters use apply, so a value is readable in memory at once and is written to disk in the
 * background.
 */
package com.tencent.odk.client.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file. A value stored under a key with another type reads as the
 * default.
 */
public class PrefsHelper {

    public static final String PREFS_NAME = "odk_prefs";

    public static SharedPreferences getPrefs(Context context) {
        // Going through the application context makes every Context passed in resolve to the same
        // file.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        try {
            return getPrefs(context).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            OdkLogger.warn("getLong " + key, e);
            return defaultValue;
        }
    }

    public static void putLong(Context context, String key, long value) {
        // apply returns before the disk write and does not report to the caller whether that write
        // failed.
        getPrefs(context).edit().putLong(key, value).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        try {
            return getPrefs(context).getString(key, defaultValue);
        } catch (ClassCastException e) {
            OdkLogger.warn("getString " + key, e);
            return defaultValue;
        }
    }

    public static void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }
}
