/*
 * Counts which of the four live permissions are missing and rate-limits asking again by comparing
 * now with a reject time kept in key-value storage.
 */
package app.live.room;

import android.Manifest;
import android.content.Context;

import app.permission.PermissionManager;
import app.kv.KeyValue;

public class PermissionChecker {
    public static String[] requiredPermissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Returns 0 to 4, one for each permission not granted, checked against the application
     * context.
     */
    public static int countDeniedPermissions(Context context) {
        int ret = 0;
        for (String permission : requiredPermissions) {
            boolean hasPermission = PermissionManager.getInstance().hasPermission(context.getApplicationContext(), permission);
            if (!hasPermission) {
                ret += 1;
            }
        }
        return ret;
    }

    /**
     * True once more than two days (172,800,000 ms) have passed since the last recorded reject.
     * With no record, the default of 0 makes it true.
     */
    public static boolean shouldRequestPermissionAgain() {
        long lastRejectTime = KeyValue.getLong("PermissionLastRejectTime", 0L);
        long timeNow = System.currentTimeMillis();
        return timeNow - lastRejectTime > 2 * 24 * 3600 * 1000L;
    }

    public static void recordRejectTime() {
        long timeNow = System.currentTimeMillis();
        KeyValue.putLong("PermissionLastRejectTime", timeNow);
    }
}
