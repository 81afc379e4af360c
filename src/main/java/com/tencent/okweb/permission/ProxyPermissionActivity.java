/*
 * Runs a permission request through a short-lived activity, with the answer passed back through a
 * static listener slot.
 */
package com.tencent.okweb.permission;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import soltavex.permission.PermissionResultListener;

/**
 * Invisible activity that asks for the runtime permissions in its "permission_list" extra and
 * hands the answer to the listener set before it was started, then finishes.
 */
public class ProxyPermissionActivity extends Activity {
    private static final int REQUEST_CODE = 0x504d;

    private static PermissionResultListener permissionListener;

    public static void setPermissionListener(PermissionResultListener listener) {
        permissionListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permission_list");
        // With no names, or below Android 6.0 where runtime requests do not exist, it finishes
        // without calling the listener, which stays set.
        if (permissions == null || permissions.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finish();
            return;
        }
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The slot is cleared before the call, so each request is answered once and the listener
        // may set a fresh one. A result with another request code only finishes the activity.
        PermissionResultListener listener = permissionListener;
        permissionListener = null;
        if (requestCode == REQUEST_CODE && listener != null) {
            listener.onRequestPermissionsResult(permissions, grantResults);
        }
        finish();
    }
}
