/*
 * Holds process-wide logging settings in static fields: the context, the internal and external log
 * folders, and the tag. The folders are derived lazily from the context unless init supplies the
 * external one. The first time init sets an external folder, the registered InitListener is told,
 * and LogFacade uses that signal to switch writers. The instance setters return the shared
 * instance so calls can be chained.
 */
package app.logging;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.tencent.mars.xlog.Xlog;

import app.network.DeviceUtil;

public final class LogConfig {
    public static InitListener listener;
    public static LogConfig instance;
    public static volatile String logDir;
    public static volatile String externalLogDir;
    public static volatile Context context;
    public static volatile String tag;

    public interface InitListener {
        void onInit();
    }

    public static String getLogDir() {
        ensureDirs();
        return logDir;
    }

    public static Context getContext() {
        // Falls back to DeviceUtil's application context when init has not stored one.
        if (context == null) {
            context = DeviceUtil.getAppContext();
        }
        return context;
    }

    public static LogConfig getInstance() {
        return instance;
    }

    public static String getTag() {
        return tag;
    }

    public static void setListener(InitListener listener) {
        LogConfig.listener = listener;
    }

    public static String getExternalLogDir() {
        ensureDirs();
        return externalLogDir;
    }

    public static void ensureDirs() {
        // Only externalLogDir is tested, so after init has set it, logDir stays null unless an
        // earlier call already derived it.
        if (externalLogDir == null) {
            Context context = getContext();
            if (context != null) {
                logDir = context.getFilesDir() + "/log/";
                externalLogDir = context.getExternalFilesDir("") + "/log/";
            }
        }
    }

    public LogConfig setConsoleLogOpen(boolean isOpen) {
        try {
            // Any error from the native xlog library is swallowed, so this setter never throws.
            Xlog.setConsoleLogOpen(isOpen);
        } catch (Throwable e) {
        }
        return this;
    }

    public static LogConfig init(Context context, String logFolder) {
        // An Application is kept as is; otherwise its application context is preferred so that a
        // short-lived context is not held in a static field.
        if (context instanceof Application) {
            LogConfig.context = context;
        } else if (context.getApplicationContext() != null) {
            LogConfig.context = context.getApplicationContext();
        } else {
            Log.w("QQLiveLogConfig", "initLogger(context=" + context + ", logFolder=" + logFolder + ") may cause context leak!!!");
            LogConfig.context = context;
        }
        // This must be captured before the assignment below, because the first-folder check
        // depends on the old value.
        boolean regDir = externalLogDir == null;
        externalLogDir = logFolder;
        // Only the first configured folder notifies the listener.
        if (regDir && listener != null) {
            listener.onInit();
        }
        return getInstance();
    }

    public LogConfig setTag(String tag) {
        if (tag != null) {
            LogConfig.tag = tag;
        }
        return this;
    }

    static {
        instance = new LogConfig();
        tag = "QQLiveLog";
        listener = null;
    }
}
