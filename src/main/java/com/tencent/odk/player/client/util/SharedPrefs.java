/*
 * Reads and writes long and String values in one private preferences file, reached through the
 * application context so that callers holding any Context share the same file.
 */
package com.tencent.odk.player.client.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The player statistics SDK's preferences file. A value stored under a key with another type
 * reads as the default.
 */
public class SharedPrefs {

    public static final String PREFS_NAME = "player_odk_prefs";

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key holding a String makes getLong throw ClassCastException; that case, like a missing
     * key, yields defaultValue.
     */
    public static long get(Context context, String key, long defaultValue) {
        try {
            return prefs(context).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static String get(Context context, String key, String defaultValue) {
        try {
            return prefs(context).getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * apply makes the value readable at once and writes the file in the background.
     */
    public static void put(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
