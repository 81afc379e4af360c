/*
 * Drives runtime permission prompts for PermissionManager inside this Activity, one permission at
 * a time. onCreate reads the permission and orientation extras and starts the first request. Each
 * result goes to PermissionManager.dispatchPermissionResult, and then requestNextPending takes the
 * first pending request and repeats until none is left and the Activity finishes. WRITE_SETTINGS
 * goes through the system settings screen and onActivityResult; every other permission goes
 * through requestPermissions and onRequestPermissionsResult. The static requestCode counter gives
 * each request a new code, and currentRequestCode holds the code whose answer is awaited.
 */
package com.tencent.videolite.android.business.framework.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.report.click.ClickReporter;
import app.network.DeviceUtil;
import app.permission.PermissionManager;
import app.permission.PermissionRequestRunnable;
import app.log.api.Logger2;
import app.kv.KeyValue;

/**
 * 权限请求Activity
 */
public class PermissionRequestActivity extends Activity {

    /**
     * Shared by all instances in the process; nextRequestCode increments it before returning, so
     * the first code issued is 2.
     */
    public static int requestCode = 1;
    public Handler mHandler;
    /**
     * Only results carrying this code are handled in onRequestPermissionsResult, so answers to
     * earlier codes are dropped.
     */
    public int currentRequestCode = 1;

    public static void processNextPermission(PermissionRequestActivity activity) {
        activity.requestNextPending();
    }

    /**
     * 重置该权限的已请求标记，存储读写权限需同时重置
     */
    @SuppressWarnings("WeakerAccess")
    public final void resetPermissionState(String permission) {
        // The storage read and write flags are cleared as a pair; any other permission clears only
        // its own key.
        if (!Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)
                && !Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {

            KeyValue.putBoolean(PermissionManager.getInstance().getRequestKey(permission), false);
        } else {
            KeyValue.putBoolean(
                    PermissionManager.getInstance().getRequestKey(Manifest.permission.READ_EXTERNAL_STORAGE), false);
            KeyValue.putBoolean(
                    PermissionManager.getInstance().getRequestKey(Manifest.permission.WRITE_EXTERNAL_STORAGE), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode：请求码，resultCode：结果码，data：返回数据。
        if (requestCode == 10000) {
            boolean granted = Settings.System.canWrite(this);
            PermissionManager.getInstance().dispatchPermissionResult(Manifest.permission.WRITE_SETTINGS, granted,
                    false);
            // 显示下一个权限请求
            requestNextPending();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!DeviceUtil.isAvailable()) {
            finish();
            return;
        }

        Intent intent = getIntent();
        final String permission = intent.getStringExtra("permission");
        // Defaults to portrait when the extra is absent.
        final int orientation = intent.getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (TextUtils.isEmpty(permission)) {
            finish();
            return;
        }

        // Only the two landscape values are applied; any other value, including the portrait
        // default, leaves the requested orientation unchanged.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || orientation == ActivityInfo
                .SCREEN_ORIENTATION_LANDSCAPE) {

            setRequestedOrientation(orientation);
        }

        // Created before the first request so that onRequestPermissionsResult can post to it; it
        // binds to the looper of the thread that runs onCreate.
        mHandler = new Handler();
        requestPermission(permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode：当前请求的code，permissions：权限，grantResults：结果组
        if (requestCode == currentRequestCode) {
            if (permissions != null && permissions.length > 0) {
                final int size = permissions.length;
                for (int i = 0; i < size; i++) {
                    // grantResults is indexed in step with permissions, and the third argument is
                    // true whenever shouldShowRequestPermissionRationale returns false for that
                    // permission.
                    PermissionManager.getInstance().dispatchPermissionResult(
                            permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                            !shouldShowRequestPermissionRationale(permissions[i]));
                }
            }
            // 显示下一个权限请求
            mHandler.post(new PermissionRequestRunnable(this));
        }
    }

    public final void requestPermission(final String permission) {

        // WRITE_SETTINGS 权限，需特殊处理
        if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
            try {
                // Opens the system screen for this app's write-settings toggle, and the answer
                // arrives in onActivityResult with code 10000.
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                String pkg = "package:" + getPackageName();
                Uri uri = Uri.parse(pkg);
                intent.setData(uri);
                startActivityForResult(intent, 10000);
            } catch (Exception e) {
                Logger2.logWithThrowable("PermissionRequestActivity", e);
                // If the settings screen cannot be started, the permission is reported as granted
                // and the queue moves on, so the chain does not stall.
                PermissionManager.getInstance().dispatchPermissionResult(Manifest.permission.WRITE_SETTINGS, true, false);
                // 显示下一个权限请求
                requestNextPending();
            }
        } else {
            // Both branches issue the request the same way; after a recent request, the stored
            // requested flag is cleared first through resetPermissionState.
            if (PermissionManager.getInstance().hasRequestedRecently(permission)) {
                resetPermissionState(permission);
                currentRequestCode = nextRequestCode();
                requestPermissions(new String[]{permission}, currentRequestCode);
            } else {
                currentRequestCode = nextRequestCode();
                requestPermissions(new String[]{permission}, currentRequestCode);
            }
        }
    }

    public final void requestNextPending() {
        // 显示下一个权限请求
        PermissionManager.PendingRequest next = PermissionManager.getInstance().getFirstPendingRequest();
        // A null entry or an empty permission name ends the chain by finishing the Activity.
        if (next == null || TextUtils.isEmpty(next.permissionName)) {
            finish();
        } else {
            requestPermission(next.permissionName);
        }
    }

    public static int nextRequestCode() {
        return ++requestCode;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The event is reported once before dispatch and once after it, together with the actual
        // handled result.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onConfigurationChanged(this, newConfig);
    }
}
