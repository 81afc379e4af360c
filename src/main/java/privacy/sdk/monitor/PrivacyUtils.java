/*
 * Shared helpers for the monitor, each reading its settings from PrivacySdk: task posting with an
 * optional external scheduler, foreground detection, stack-string building and the background
 * access check.
 */
package privacy.sdk.monitor;

import android.app.ActivityManager;
import android.content.Context;

import privacy.sdk.config.ForegroundChecker;
import privacy.sdk.config.PrivacyRule;
import privacy.sdk.config.PrivacySdk;
import privacy.sdk.config.TaskPoster;

import java.util.HashMap;
import java.util.List;

public class PrivacyUtils {

    /**
     * A TaskPoster set on PrivacySdk takes every task; otherwise the shared handler thread runs
     * it, using post for zero or negative delays.
     */
    public static void postTask(Runnable task, long delay) {
        final TaskPoster poster = PrivacySdk.getTaskPoster();
        if (poster != null) {
            poster.postDelayed(task, delay);
            return;
        }
        if (delay > 0) {
            HandlerHolder.getHandler().postDelayed(task, delay);
        } else {
            HandlerHolder.getHandler().post(task);
        }
    }

    public static HashMap<String, String> buildForegroundParams(boolean isForeground) {
        HashMap<String, String> kv = new HashMap<>(2);
        kv.put("is_foreground", toFlag(isForeground));
        return kv;
    }

    public static void logWithStack(String tag, String msg) {
        if (PrivacySdk.isDebugEnabled()) {
            // In debug mode the new Throwable makes the logger print the current stack with the
            // message.
            MonitorLogger.logInfoWithThrowable(tag, msg, new Throwable());
        } else {
            MonitorLogger.logInfo(tag, msg);
        }
    }

    public static boolean isAppOnForeground() {
        final ForegroundChecker foregroundChecker = PrivacySdk.getForegroundChecker();
        if (foregroundChecker != null) {
            return foregroundChecker.isForeground();
        }
        // Without a checker, this needs init to have stored the application context.
        ActivityManager am = (ActivityManager) PrivacySdk.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procs = null;
        try {
            procs = am.getRunningAppProcesses();
        } catch (Throwable th) {
            MonitorLogger.logError("Utils", "[isAppOnForeground] err: ", th);
        }
        // A failed query is treated like a missing process list and returns false.
        if (procs == null) {
            MonitorLogger.logErrorMessage("Utils", "[isAppOnForeground] = " + false);
            return false;
        }
        boolean isOnForeground = false;
        for (ActivityManager.RunningAppProcessInfo proc : procs) {
            if (isProcessForeground(proc)) {
                isOnForeground = true;
                break;
            }
        }
        MonitorLogger.logErrorMessage("Utils", "[isAppOnForeground] = " + isOnForeground);
        return isOnForeground;
    }

    public static boolean isProcessForeground(ActivityManager.RunningAppProcessInfo proc) {
        // The prefix test also matches processes named after the package with a suffix, such as
        // package:remote.
        return proc != null
                && proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                && proc.processName.startsWith(PrivacySdk.getPackageName());
    }

    /**
     * Appends up to depth elements from index start with no separator, stopping early at the array
     * end; 10 frames with start 2 and depth 6 give frames 2 to 7. A null error returns an empty
     * string.
     */
    public static String stackTraceString(Throwable error, int start, int depth) {
        if (error == null) {
            return "";
        }
        StackTraceElement[] elements = error.getStackTrace();
        StringBuilder builder = new StringBuilder();
        for (int i = start, size = 0; i < elements.length; size++) {
            if (size >= depth) {
                break;
            }
            builder.append(elements[i++]);
        }
        return builder.toString();
    }

    public static boolean isBackgroundAccessEnabled(String module, String methodSignature) {
        // Uses findRule without the default fallback, so an unregistered module returns false;
        // privacy_p_clipboard passes, and privacy_p_camera fails because it is sensitive.
        PrivacyRule rt = PrivacyRegistry.findRule(module, methodSignature);
        boolean invoke = rt != null && !rt.backgroundBlocked && !rt.sensitive;
        if (invoke) {
            MonitorLogger.logDebug("Utils", "background access enabled:" + methodSignature);
        }
        return invoke;
    }

    public static String toFlag(boolean val) {
        return val ? "1" : "0";
    }
}
