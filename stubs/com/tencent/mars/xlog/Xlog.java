// Stand-in for the outside Mars xlog log writer (com.tencent.mars.xlog), written from its callers.
// Lines are written as plain text to <logDir>/<prefix>_<yyyyMMdd>[_n].xlog, a new file being
// started when one reaches the size cap; the public key (encryption) is not used.
package com.tencent.mars.xlog;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Xlog {
    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_FATAL = 5;
    public static final int LEVEL_NONE = 6;

    private static final String[] LEVEL_NAMES = {"V", "D", "I", "W", "E", "F"};
    private static final Object LOCK = new Object();
    private static long maxFileSize = 0;
    private static boolean console;
    private static int minLevel = LEVEL_INFO;
    private static File logDir;
    private static String prefix = "log";
    private static File current;
    private static OutputStream out;

    public static void appenderSetMaxFileSize(long bytes) {
        synchronized (LOCK) {
            maxFileSize = Math.max(0, bytes);
        }
    }

    public static void setConsoleLogOpen(boolean open) {
        console = open;
    }

    public static void setLogLevel(int level) {
        minLevel = level;
    }

    /** Opens the appender; logs go to logDir (or cacheDir when logDir is empty). */
    public static void open(boolean isLoadLib, int level, int mode, String cacheDir, String logDir, String namePrefix, String pubKey) {
        // The mode and isLoadLib arguments are ignored in this stub, while Mars uses them to
        // choose between synchronous and asynchronous writing and to decide whether to load its
        // native library.
        synchronized (LOCK) {
            closeLocked();
            minLevel = level;
            String dir = logDir != null && !logDir.isEmpty() ? logDir : cacheDir;
            Xlog.logDir = dir == null ? null : new File(dir);
            prefix = namePrefix == null || namePrefix.isEmpty() ? "log" : namePrefix;
        }
    }

    public static void logWrite2(int level, String tag, String fileName, String funcName, int line, int pid, long tid, long mainTid, String msg) {
        if (level < minLevel) {
            return;
        }
        String lv = level >= 0 && level < LEVEL_NAMES.length ? LEVEL_NAMES[level] : "?";
        if (console) {
            Log.println(Math.min(Log.ASSERT, Math.max(Log.VERBOSE, level + 2)), tag, msg);
        }
        String text = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + lv + "/" + tag + " [" + pid + "," + tid + (tid == mainTid ? "*" : "") + "] " + msg + "\n";
        synchronized (LOCK) {
            try {
                OutputStream o = streamLocked(text.length());
                if (o != null) {
                    o.write(text.getBytes(StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                closeLocked();
            }
        }
    }

    private static OutputStream streamLocked(int nextBytes) throws IOException {
        if (logDir == null) {
            return null;
        }
        if (out != null && maxFileSize > 0 && current.length() + nextBytes > maxFileSize) {
            closeLocked();
        }
        if (out == null) {
            if (!logDir.exists() && !logDir.mkdirs()) {
                return null;
            }
            String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
            File f = new File(logDir, prefix + "_" + day + ".xlog");
            for (int n = 1; maxFileSize > 0 && f.exists() && f.length() + nextBytes > maxFileSize; n++) {
                f = new File(logDir, prefix + "_" + day + "_" + n + ".xlog");
            }
            current = f;
            out = new FileOutputStream(f, true);
        }
        return out;
    }

    private static void closeLocked() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
                // the file is given up either way
            }
            out = null;
        }
    }

    public void appenderFlush(boolean isSync) {
        synchronized (LOCK) {
            if (out != null) {
                try {
                    out.flush();
                } catch (IOException e) {
                    closeLocked();
                }
            }
        }
    }

    public static void appenderClose() {
        synchronized (LOCK) {
            closeLocked();
        }
    }
}
