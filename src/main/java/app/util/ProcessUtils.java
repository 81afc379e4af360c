/*
 * Finds the current process name by matching its pid in ActivityManager's running-process list,
 * then compares that name with the application's declared process name to tell whether this is the
 * main process. Both answers are cached in volatile static fields that are checked before any lock
 * is taken.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtils {
    public static volatile String processNameCache = null;
    public static volatile Boolean mainProcessFlag;
    public static Object processNameLock;
    public static Object mainProcessLock;

    static {
        processNameLock = new Object();
        mainProcessLock = new Object();
    }

    /**
     * Once a result is cached it is returned even for a null context; a null context or an unknown
     * name returns false without caching, so later calls try again.
     */
    public static boolean isMainProcess(Context context) {
        if (mainProcessFlag != null) {
            return mainProcessFlag;
        }
        synchronized (mainProcessLock) {
            if (context == null) {
                return false;
            }
            String processName = getProcessName(context);
            if (processName == null) {
                return false;
            }
            mainProcessFlag = processName.equals(context.getApplicationInfo().processName);
            return mainProcessFlag;
        }
    }

    public static String getProcessName(Context context) {
        if (processNameCache != null) {
            return processNameCache;
        }
        // The cache is overwritten inside the lock without a second check, so a null result is
        // queried again on the next call.
        synchronized (processNameLock) {
            processNameCache = queryProcessName(context);
            return processNameCache;
        }
    }

    /**
     * Returns null for a null context, an empty or null list, no pid match, or any exception.
     */
    public static String queryProcessName(Context context) {
        String processName = null;
        if (context == null) {
            return processName;
        }
        try {
            int pid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> processList = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            if (processList == null || processList.size() <= 0) {
                return processName;
            }
            for (ActivityManager.RunningAppProcessInfo process : processList) {
                if (process != null && process.pid == pid) {
                    return process.processName;
                }
            }
            return processName;
        } catch (Exception e1) {
            e1.printStackTrace();
            return processName;
        }
    }
}
