/*
 * Formats each log line with its time, level letter and tag, drops it unless its bit is in the
 * enabled-levels mask, and appends it to a per-hour file. getLogFile later joins the hourly files
 * of a time window into one upload file. The mask stays at all levels until a store is set and a
 * refresh reads it. Writers and the join both lock on the class, so a file is not copied while a
 * line is half appended.
 */
package cache.files;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.core.AppContext;
import sdk.net.core.base.store.PrefStore;

/**
 * File log of the network layer: each line goes to an hourly file in its day's folder of the log
 * folder (wns_logs/yyyy-MM-dd, which the developer options' 发送日志 copies), for the
 * levels enabled in its PrefStore (bits 1, 2, 4, 8, 16 for verbose, debug, info, warn, error).
 * TraceUploadTask collects those files for a time range with getLogFile.
 */
public class BaseConfig {

    public static final String prefsName = "wns.trace.config";
    public static final String KEY_LEVELS = "trace_levels";
    /**
     * 1|2|4|8|16 = 31, every level bit set.
     */
    public static final int ALL_LEVELS = 1 | 2 | 4 | 8 | 16;
    public static final long HOUR = 60 * 60 * 1000L;

    public PrefStore prefStore;
    /**
     * Volatile, so a refresh on one thread reaches loggers on other threads without locking.
     */
    public volatile int levels = ALL_LEVELS;

    /**
     * Re-reads the enabled levels; null arguments force the first full read.
     */
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (prefStore == null) {
            return;
        }
        if (key == null || KEY_LEVELS.equals(key)) {
            levels = prefStore.getInt(KEY_LEVELS, ALL_LEVELS);
        }
    }

    public void log(int level, String tag, String msg, Throwable tr) {
        // The level is expected to be a single bit; for example, with levels 24 (warn and error)
        // and level 4, 24 & 4 = 0, so the info line is dropped.
        if ((levels & level) == 0) {
            return;
        }
        long now = System.currentTimeMillis();
        StringBuilder line = new StringBuilder();
        line.append(formatTime(now)).append(' ').append(levelName(level)).append('/').append(tag)
                .append(": ").append(msg).append('\n');
        if (tr != null) {
            line.append(Log.getStackTraceString(tr)).append('\n');
        }
        synchronized (BaseConfig.class) {
            File file = getHourFile(now);
            // This creates the day folder the first time an hour of a new day is logged.
            file.getParentFile().mkdirs();
            appendText(file, line.toString());
        }
    }

    public static String levelName(int level) {
        switch (level) {
            case 1:
                return "V";
            case 2:
                return "D";
            case 4:
                return "I";
            case 8:
                return "W";
            default:
                // Unknown values, including combined bits, print as E.
                return "E";
        }
    }

    public static File getCacheDir() {
        return AppContext.getContext().getCacheDir();
    }

    public static File getLogDir() {
        File dir = new File(AppContext.getContext().getFilesDir(), "wns_logs");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getHourFile(long time) {
        String name = new SimpleDateFormat("yyyy-MM-dd-HH", Locale.US).format(new Date(time));
        // The first ten characters (yyyy-MM-dd) name the day folder, and the full name including
        // the hour names the file inside it.
        return new File(new File(getLogDir(), name.substring(0, 10)), name + ".log");
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
    }

    /**
     * Joins the hourly files from endTime - range to endTime into one file in the cache folder.
     * Returns null when no log was written in that time.
     */
    public static File getLogFile(long endTime, long range) {
        // abs makes a negative range also reach backwards, so start is never after endTime.
        long start = endTime - Math.abs(range);
        File out = new File(getCacheDir(), "wns_upload.log");
        if (out.exists()) {
            // The parts are appended, so a leftover file from an earlier call would otherwise
            // prefix old content.
            out.delete();
        }
        boolean any = false;
        synchronized (BaseConfig.class) {
            // Adding the zone offset makes the modulo act on local time, so t starts at the top of
            // start's local hour; for example, a start at local 10:50 gives a remainder of 50
            // minutes and t = 10:00, so the 10:00 file is included. t then steps an hour at a time
            // up to endTime.
            for (long t = start - (start + TimeZone.getDefault().getOffset(start)) % HOUR; t <= endTime; t += HOUR) {
                File part = getHourFile(t);
                if (part.exists() && part.length() > 0) {
                    // any turns true once one part has been copied, and a failed copy leaves it
                    // unchanged.
                    any |= appendFile(out, part);
                }
            }
        }
        return any ? out : null;
    }

    public static boolean writeText(File file, String text) {
        return write(file, text, false);
    }

    public static boolean appendText(File file, String text) {
        return write(file, text, true);
    }

    public static boolean write(File file, String text, boolean append) {
        // try-with-resources closes the stream on both paths, and an IOException is logged and
        // reported as false rather than thrown.
        try (OutputStream os = new FileOutputStream(file, append)) {
            os.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            Log.e("BaseConfig", "write " + file + " failed", e);
            return false;
        }
    }

    public static boolean appendFile(File out, File part) {
        try (InputStream is = new FileInputStream(part); OutputStream os = new FileOutputStream(out, true)) {
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of file, and the > 0 test stops the loop there.
            while ((n = is.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            Log.e("BaseConfig", "append " + part + " failed", e);
            return false;
        }
    }
}
