/*
 * Answers platform and device questions from the running SDK level and the ActivityManager. Every
 * version check goes through atLeast, which compares Build.VERSION.SDK_INT with a version code, so
 * most methods are one-line aliases of a threshold (Honeycomb, Jelly Bean, KitKat, Lollipop, M, N,
 * O, Q), and several names share one threshold. The process-name and low-RAM checks ask the
 * ActivityManager and answer null or false when a context, service or process list is missing. No
 * state is kept, so calls can come in any order.
 */
package app.network;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.List;
/**
 * Platform-version and device checks shared by views, web pages, downloads and notifications.
 */
public class DeviceUtil {

    /**
     * The comparison is inclusive: on API 24, atLeast(N) is true because N is 24, while atLeast(O)
     * (26) is false.
     */
    public static boolean atLeast(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static Application getApplication() {
        return AppContext.getApplication();
    }

    /**
     * Returns the same object as getApplication, typed as a Context for callers that need only
     * that.
     */
    public static Context getAppContext() {
        return AppContext.getApplication();
    }

    /**
     * Scans the running app processes for the one whose pid matches this process. Returns null for
     * a null context, a missing service, a null list or no match.
     */
    public static String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return null;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return null;
        }
        // This is the calling process's own pid, and the loop returns at the first entry that
        // carries it.
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * Returns false rather than throwing when no application context is available.
     */
    public static boolean isLowEndDevice() {
        Context context = getAppContext();
        if (context == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Short-circuits, so a missing ActivityManager counts as not low-end.
        return am != null && am.isLowRamDevice();
    }

    /** Hardware acceleration exists from Honeycomb. */
    public static boolean isHardwareAccelerated() {
        return atLeast(Build.VERSION_CODES.HONEYCOMB);
    }

    public static boolean isCustomDrawEnabled() {
        return atLeast(Build.VERSION_CODES.HONEYCOMB);
    }

    /** WebView timers can be paused and resumed. */
    public static boolean isSupported() {
        return atLeast(Build.VERSION_CODES.HONEYCOMB);
    }

    /**
     * This Jelly Bean (API 16) threshold is shared by the two checks that follow, so all three
     * always agree.
     */
    public static boolean isMaxLinesSupported() {
        return atLeast(Build.VERSION_CODES.JELLY_BEAN);
    }

    public static boolean isClipDataSupported() {
        return atLeast(Build.VERSION_CODES.JELLY_BEAN);
    }

    public static boolean shouldLayoutHideNavigation() {
        return atLeast(Build.VERSION_CODES.JELLY_BEAN);
    }

    public static boolean isAtLeastKitKat() {
        return atLeast(Build.VERSION_CODES.KITKAT);
    }

    public static boolean isEvaluateJavascriptSupported() {
        return atLeast(Build.VERSION_CODES.KITKAT);
    }

    /** From KitKat the WebView must be driven from its own thread, so loads are posted to it. */
    public static boolean needsPostToMainThread() {
        return atLeast(Build.VERSION_CODES.KITKAT);
    }

    public static boolean isLollipopOrLater() {
        return atLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean shouldUseFullAnimationDuration() {
        return atLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    /** Before Lollipop the line spacing extra is added below the last line too. */
    public static boolean needsLineSpacingAdjust() {
        // This is the inverse of the Lollipop check: it is true on API 20 and below and false from
        // 21.
        return !atLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean needsRuntimePermission() {
        return atLeast(Build.VERSION_CODES.M);
    }

    /** Runtime permissions can be requested. */
    public static boolean isAvailable() {
        return atLeast(Build.VERSION_CODES.M);
    }

    public static boolean isAndroidNOrLater() {
        return atLeast(Build.VERSION_CODES.N);
    }

    public static boolean requiresFileProvider() {
        return atLeast(Build.VERSION_CODES.N);
    }

    /**
     * This and the other N checks (API 24) answer identically on every device.
     */
    public static boolean supportsNotificationsEnabledCheck() {
        return atLeast(Build.VERSION_CODES.N);
    }

    public static boolean isNotificationQuirkVersion() {
        return atLeast(Build.VERSION_CODES.N);
    }

    /** Multi-window mode exists from N. */
    public static boolean isMultiWindowSupported() {
        return atLeast(Build.VERSION_CODES.N);
    }

    /**
     * Uses the same Lollipop threshold as isLollipopOrLater.
     */
    public static boolean isNavigationBarColorSupported() {
        return atLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    public static boolean isOreoOrAbove() {
        return atLeast(Build.VERSION_CODES.O);
    }

    public static boolean requiresChannelNotification() {
        return atLeast(Build.VERSION_CODES.O);
    }

    public static boolean canRequestPackageInstalls() {
        return atLeast(Build.VERSION_CODES.O);
    }

    /**
     * Both storage checks share the Q threshold (API 29), so they always agree.
     */
    public static boolean isStorageRestricted() {
        return atLeast(Build.VERSION_CODES.Q);
    }

    public static boolean isPublicStorageRestricted() {
        return atLeast(Build.VERSION_CODES.Q);
    }
}
