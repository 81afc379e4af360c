/*
 * Sends log lines to the Mars xlog native appender, which the constructor opens once. Its files go
 * in the configured folders, under a name built from the tag and the process suffix. Export lists
 * the external folder's .xlog files newest first and passes them to LogFileWriter. Every native
 * call is wrapped so that failures are dropped rather than thrown.
 */
package app.logging;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mars.xlog.Xlog;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.network.DeviceUtil;

public class XlogWriter implements LogWriter {
    public static final Comparator<File> NEWEST_FIRST = new NewestFirstComparator();
    public static final FilenameFilter XLOG_FILTER = new XlogFilenameFilter();
    public long mainThreadId;
    public int pid = android.os.Process.myPid();
    public String processName;
    public Xlog xlog;

    public XlogWriter() {
        // The main thread's id is captured once and sent with every line, alongside the calling
        // thread's id.
        this.mainThreadId = Looper.getMainLooper().getThread().getId();
        String processName = DeviceUtil.getProcessName(LogConfig.getContext());
        if (TextUtils.isEmpty(processName)) {
            this.processName = "PID" + this.pid;
        } else {
            // Keep only the suffix after ':' of a sub-process name; the main process gets none.
            String[] s = processName.split(":");
            if (s == null || s.length < 2) {
                this.processName = "";
            } else {
                // For example, com.app:push yields push, while com.app splits into one part and
                // yields an empty suffix.
                this.processName = s[s.length - 1];
            }
        }
        try {
            // 524288 bytes sets a maximum size of 512 KiB per appender file.
            Xlog.appenderSetMaxFileSize(524288);
            // The name prefix becomes the tag plus "_" and the suffix, for example QQLiveLog_push,
            // or just QQLiveLog in the main process.
            Xlog.open(true, 1, 0, LogConfig.getLogDir(), LogConfig.getExternalLogDir(), LogConfig.getTag() + (this.processName.length() > 0 ? "_" : "") + this.processName, "");
        } catch (Throwable t) {
        }
        this.xlog = new Xlog();
        Log.e("QQLiveXLogger", "new:" + processName + "," + this.processName);
    }

    @Override
    public void log(String module, String tag, String message, int level) {
        try {
            Xlog.logWrite2(level, tag, "", "", 0, this.pid, Thread.currentThread().getId(), this.mainThreadId, message);
        } catch (Throwable t) {
        }
    }

    @Override
    public boolean flush(long time) {
        try {
            this.xlog.appenderFlush(true);
        } catch (Throwable t) {
        }
        return true;
    }

    @Override
    public void write(OutputStream out, boolean zip, long maxBytes, List<File> logs) throws IOException {
        LogFileWriter.write(out, zip, listLogFiles(LogConfig.getExternalLogDir()), maxBytes, logs);
    }

    public static List<File> listLogFiles(String xlogDir) {
        File dir = new File(xlogDir);
        // Returns null when the folder is missing or cannot be listed; otherwise returns a
        // fixed-size list backed by the sorted array.
        if (dir.exists()) {
            File[] logs = dir.listFiles(XLOG_FILTER);
            if (logs != null) {
                Arrays.sort(logs, NEWEST_FIRST);
                return Arrays.asList(logs);
            }
        }
        return null;
    }
}
