/*
 * Handles runtime permission checks, permission requests and jumps to settings screens.
 * requestPermissionWithOrientation rate-limits a request and answers at once when the permission
 * is already granted. Otherwise it starts PermissionRequestActivity only when nothing is pending
 * and queues the listener under the permission name in pendingRequests. dispatchPermissionResult
 * later removes that entry and calls its listeners. The static open helpers try device-specific
 * permission screens in turn and fall back to the app details screen.
 */
package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.videolite.android.business.framework.permission.PermissionRequestActivity;

import app.device.util.OemUtils;
import app.kv.KeyValue;
import app.network.DeviceUtil;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PermissionManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile PermissionManager instance;

    public interface PermissionResultListener {
        /**
         * hasCheck is false when the answer came without any request being shown, as in the
         * already-granted path.
         */
        void onRequestPermissionResult(String permission, boolean granted, boolean hasCheck);
    }

    public static class PendingRequest {
        public String permissionName;
        public ArrayList<PermissionResultListener> listeners;
    }

    /**
     * One entry per permission name holds every listener waiting on that permission's result.
     */
    public ConcurrentHashMap<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();

    public static PermissionManager getInstance() {
        if (instance == null) {
            synchronized (PermissionManager.class) {
                if (instance == null) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and above open this package's app details screen. Lower levels use the old
        // InstalledAppDetails component instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        // A missing settings screen only prints the exception instead of crashing.
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static boolean openMiuiPermissionPage(Activity activity) {
        // Each device-specific opener returns true only when the device matches and the activity
        // actually started. Otherwise it returns false, so openPermissionManager can try the next
        // one.
        if (OemUtils.isXiaomi()) {
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            ComponentName componentName = new ComponentName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.setComponent(componentName);
            intent.putExtra("extra_pkgname", activity.getPackageName());
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static boolean openHuaweiPermissionPage(Activity activity) {
        if (OemUtils.isHuawei()) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName comp = new ComponentName("com.huawei.systemmanager",
                    "com.huawei.permissionmanager.ui.MainActivity");
            intent.setComponent(comp);
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static boolean openVivoPermissionPage(Activity activity) {
        if (OemUtils.isVivo()) {
            boolean jump = false;
            Intent intent = new Intent("com.iqoo.secure.PERMISSION_MANAGER");
            ComponentName componentName = new ComponentName("com.iqoo.secure", "com.iqoo.secure.safeguard.PurviewTabActivity");
            intent.setComponent(componentName);
            try {
                activity.startActivity(intent);
                jump = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Tries a second component name, then a shortcut permission screen. It stops at the
            // first one that starts and returns whether any did.
            if (!jump) {
                intent = new Intent("com.iqoo.secure.PERMISSION_MANAGER");
                componentName = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                intent.setComponent(componentName);
                try {
                    activity.startActivity(intent);
                    jump = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //安装快捷方式权限
            if (!jump) {
                intent = new Intent("com.bbk.launcher.installshortcutpermission.open");
                componentName = new ComponentName("com.bbk.launcher2", "com.bbk.launcher2.installshortcut.PurviewActivity");
                intent.setComponent(componentName);
                try {
                    activity.startActivity(intent);
                    jump = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return jump;
        }

        return false;
    }

    public static boolean openColorOsPermissionPage(Activity activity) {
        if (OemUtils.isOppo()) {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", activity.getPackageName());

            ComponentName comp = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");
            intent.setComponent(comp);
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static boolean openMeizuPermissionPage(Activity activity) {
        if (OemUtils.isMeizu()) {
            Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra("packageName", activity.getPackageName());
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;
    }

    public static boolean openLockSettingsPage(Activity activity) {
        if (OemUtils.isLg()) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("packageName", activity.getPackageName());

            ComponentName comp = new ComponentName("com.android.settings",
                    "com.android.settings.Settings$AccessLockSummaryActivity");
            intent.setComponent(comp);
            try {
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static void openPermissionManager(Activity activity) {
        if (activity == null) {
            return;
        }

        // Short-circuit order matters: the first helper returning true ends the chain. App details
        // opens only when none succeeded.
        if (!(openMiuiPermissionPage(activity)
                || openVivoPermissionPage(activity)
                || openHuaweiPermissionPage(activity)
                || openColorOsPermissionPage(activity)
                || openMeizuPermissionPage(activity)
                || openLockSettingsPage(activity))) {
            openAppSettings(activity);
        }
    }

    public boolean hasPermission(Context context, String permission) {
        // When DeviceUtil reports that runtime permissions are not needed, every permission counts
        // as granted.
        if (!DeviceUtil.needsRuntimePermission()) {
            return true;
        }
        boolean hasPermission = false;
        if (context != null && !TextUtils.isEmpty(permission)) {
            // WRITE_SETTINGS cannot be checked with checkSelfPermission, so it uses
            // Settings.System.canWrite. A null context, an empty name or a failing check all give
            // false.
            if (Manifest.permission.WRITE_SETTINGS.equals(permission)) {
                hasPermission = Settings.System.canWrite(context);
            } else {
                try {
                    if (ContextCompat.checkSelfPermission(context, permission)
                            == PackageManager.PERMISSION_GRANTED) {
                        hasPermission = true;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return hasPermission;
    }

    public boolean hasStoragePermission() {
        return hasPermission(BasicApplication.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * ConcurrentHashMap does not keep insertion order, so this returns whichever entry its
     * iterator yields first. It returns null when nothing is pending.
     */
    public PendingRequest getFirstPendingRequest() {
        if (pendingRequests.size() > 0) {
            for (Map.Entry<String, PendingRequest> entry : pendingRequests.entrySet()) {
                return entry.getValue();
            }
        }
        return null;
    }


    /**
     * Always asks for portrait orientation.
     */
    public void requestPermission(Context context, String permission, PermissionResultListener listener, boolean chkRequspanTst) {
        requestPermissionWithOrientation(context, permission, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, listener, chkRequspanTst);
    }

    public synchronized void requestPermissionWithOrientation(Context context, String permission,
                                                              int orientation, PermissionResultListener listener, boolean chkReqspanTst) {
        // at most one request per permission within a week
        if (chkReqspanTst &&
                System.currentTimeMillis() - KeyValue.getLongSafely("permission_check_time_" + permission, 0L) < 1000L * 60 * 60 * 24 * 7) {
            return;
        }

        // The time is stored before the null and granted checks. So when rate limiting is on, even
        // a call answered at once starts the 7-day window (604,800,000 ms). A missing stored time
        // reads as 0, so the first call always passes.
        KeyValue.putLongSafely("permission_check_time_" + permission, System.currentTimeMillis());
        if (context == null || TextUtils.isEmpty(permission)) {
            return;
        }

        // Already granted: the listener gets granted true and hasCheck false, and nothing is
        // queued.
        if (hasPermission(context, permission)) {
            if (listener != null) {
                listener.onRequestPermissionResult(permission, true, false);
            }
            return;
        }

        // Only a request made while the queue is empty starts the activity. Later requests just
        // join the queue and wait for the activity to reach them.
        if (pendingRequests.size() == 0) {
            Intent intent = new Intent();
            intent.setClass(context, PermissionRequestActivity.class);
            intent.putExtra("permission", permission);
            intent.putExtra("orientation", orientation);
            // Starting an activity from a non-Activity context needs NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        // Queued even after launching, so the result dispatch can find the listener. Repeated
        // requests for the same permission share one entry.
        addPendingRequest(permission, listener);
    }

    public final void addPendingRequest(String permissionName, PermissionResultListener listener) {
        PendingRequest request = pendingRequests.get(permissionName);
        if (request == null) {
            request = new PendingRequest();
            request.permissionName = permissionName;
            request.listeners = new ArrayList<>();
            if (listener != null) {
                request.listeners.add(listener);
            }
            pendingRequests.put(permissionName, request);
        } else {
            if (listener != null) {
                request.listeners.add(listener);
            }
        }
    }

    public void dispatchPermissionResult(String permission, boolean granted, boolean hasCheck) {
        // Removing first means each listener is called once. A later request for the same
        // permission starts a new entry.
        PendingRequest request = pendingRequests.remove(permission);
        if (request != null) {
            ArrayList<PermissionResultListener> listeners = request.listeners;
            if (listeners != null) {
                for (int i = 0, size = listeners.size(); i < size; i++) {
                    PermissionResultListener listener = listeners.get(i);
                    if (listener != null) {
                        listener.onRequestPermissionResult(permission, granted, hasCheck);
                    }
                }
            }
        }
    }

    public boolean hasRequestedRecently(String permission) {
        // Reads a boolean under "request_" plus the permission name, and gives true when nothing
        // is stored.
        return KeyValue.getBoolean(getRequestKey(permission), true);
    }

    public String getRequestKey(String permission) {
        return "request_" + permission;
    }
}
