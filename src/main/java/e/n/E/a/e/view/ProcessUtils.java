/*
 * Finds the name of the current process, first from the ActivityManager list of running processes
 * and then from /proc/<pid>/cmdline. The result is cached in a static field so later calls skip
 * the lookup. The main and service process checks compare that name with the package name or a
 * suffix.
 */
package e.n.E.a.e.view;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.core.AppContext;

/**
 * 进程帮助类
 */
public class ProcessUtils {

    public static String processName;

    /**
     * 获取进程名
     */
    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        // 根据 pid 找不到进程名时，读取 /proc/<pid>/cmdline
        processName = findRunningProcessName();
        if (processName == null || processName.length() == 0) {
            BufferedReader reader = null;
            try {
                File cmdlineFile = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
                reader = new BufferedReader(new FileReader(cmdlineFile));
                String tempName = reader.readLine();
                if (!TextUtils.isEmpty(tempName)) {
                    // String.trim drops every leading and trailing character at or below U+0020,
                    // which also removes the NUL bytes that cmdline content ends with.
                    tempName = tempName.trim();
                    processName = tempName;
                }
            } catch (Throwable e) {
                // Read failures are only printed. processName then stays as the empty string
                // returned by findRunningProcessName, so the next call looks it up again.
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception e2) {

                    }
                }
            }
        }
        return processName;
    }

    /**
     * Returns an empty string instead of null when the list is null, when no entry matches the
     * current pid, or when the matching entry has no name. The scan stops at the first pid match.
     */
    public static String findRunningProcessName() {
        int mPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = activityManager
                .getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                if (info.pid == mPid) {
                    if (info.processName != null) {
                        return info.processName;
                    }
                    break;
                }
            }
        }

        return "";
    }

    /**
     * 判断是否是 UI / MAIN 进程
     */
    public static boolean isMainProcess() {
        // getProcessName never returns null, so equals cannot throw; an empty name simply compares
        // false.
        return getProcessName().equals(AppContext.getContext().getPackageName());
    }

    /**
     * 判断是否是 service 进程
     */
    public static boolean isServiceProcess() {
        String processName = getProcessName();
        if (processName.endsWith(":services")) {
            return true;
        }
        return false;
    }

}
