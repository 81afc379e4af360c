/*
 * Builder-style runtime permission request. Permissions already granted are filtered out first. If
 * none remain, or the platform is below M, the callback is told that every permission was granted.
 * Otherwise this object registers itself as the static result listener of ProxyPermissionActivity
 * and starts the given activity subclass with the missing permissions. The activity reports back
 * through onRequestPermissionsResult, which splits the results into granted or denied.
 */
package soltavex.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.tencent.okweb.permission.ProxyPermissionActivity;

import soltavex.config.SoltaVexManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequest implements PermissionResultListener {

    public int requestCode;
    public String[] permissions;
    public PermissionCallback callback;
    /**
     * Filled by request(); only these permissions are sent to the proxy activity.
     */
    public String[] deniedPermissions;

    public PermissionRequest setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequest setPermissions(String ...permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request(Class<? extends ProxyPermissionActivity> proxyClass) {
        // Below API 23 permissions are granted at install time, so success is reported without
        // checking.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            notifyGranted();
            return;
        }
        // permissions must have been set, since filterDenied iterates it directly.
        deniedPermissions = filterDenied(permissions);
        if (deniedPermissions.length <= 0) {
            notifyGranted();
            return;
        }
        final Context context = SoltaVexManager.getInstance().getApplication().getApplicationContext();
        Intent intent = new Intent(context, proxyClass);
        // The listener is registered before the activity starts, so the result can be routed back
        // to this request.
        ProxyPermissionActivity.setPermissionListener(this);
        intent.putExtra("permission_list", deniedPermissions);
        // NEW_TASK is required because the activity is started from the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final String[] filterDenied(String... permissions) {
        // Checks each permission against the application context and keeps the ones not granted;
        // an empty input gives an empty array.
        final List<String> denied = new ArrayList<>(1);
        final Context context = SoltaVexManager.getInstance().getApplication().getApplicationContext();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[denied.size()]);
    }

    @Override
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        List<String> deniedPermissions = new ArrayList<>();
        // Assumes grantResults holds one entry per permission at the same index; for example
        // {CAMERA, MIC} with {GRANTED, DENIED} reports [MIC] as denied.
        for (int i = 0; i < permissions.length; i++) {
            if(grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (deniedPermissions.isEmpty()) {
            // On success the callback receives the full permissions array, including those already
            // granted before the request.
            notifyGranted();
        } else {
            notifyDenied(deniedPermissions);
        }

    }

    public final void notifyGranted() {
        if (callback != null) {
            callback.onPermissionsGranted(permissions, requestCode);
        }
    }

    public final void notifyDenied(List<String> deniedPermissions) {
        if (callback != null) {
            callback.onPermissionsDenied(deniedPermissions, requestCode);
        }

    }
}
