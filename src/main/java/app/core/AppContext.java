package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

import wns.log.LogDelegate;
import wns.net.core.common.KingCardManager;

/**
 * Process-wide application and build flags, set by the Application while it attaches.
 * debuggable is the build's flag; debugMode is the app's own debug switch.
 */
public class AppContext {
    public static Application application;
    public static boolean debuggable;
    public static boolean debugMode;
    public static Host host;
    public static WeakReference<Activity> currentActivity;
    public static LogDelegate logger;
    public static ReportDelegate zzReport;
    public static final DialogHelper dialogHelper = new DialogHelper();
    public static ContextConfig contextConfig;
    public static KingCardManager kingCardManager;

    public static void setApplication(Application app) {
        application = app;
        host = app == null ? null : new Host(app);
        if (app != null) {
            app.registerActivityLifecycleCallbacks(new ActivityWatcher());
        }
    }

    /**
     * The network layer's start: keeps the application (unless the Application has set it), the
     * host's config and the carrier card manager; the config's statistics sink, when it gives one,
     * becomes the sink of getInstance().getZZReport().
     */
    public static void init(Context context, ContextConfig config, KingCardManager cardManager) {
        if (application == null && context.getApplicationContext() instanceof Application) {
            setApplication((Application) context.getApplicationContext());
        }
        contextConfig = config;
        kingCardManager = cardManager;
        if (config != null && config.getZZReport() != null) {
            zzReport = config.getZZReport();
        }
    }

    /**
     * The host's config, as the device info source (busi device infos); null before init.
     */
    public static ContextConfig getDeviceInfo() {
        return contextConfig;
    }

    /**
     * The host's config, as the crash reporter (crash report user id); null before init.
     */
    public static ContextConfig getCrashReporter() {
        return contextConfig;
    }

    /**
     * The activity last resumed, null once it is destroyed or before any has resumed.
     */
    public static Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    /**
     * The network layer's prefs file is kept apart per process: the main process uses the bare
     * name, another process adds its own suffix after the package name.
     */
    public static String getPrefsSuffix() {
        String process = getProcessName();
        String pkg = application == null ? null : application.getPackageName();
        if (process == null || pkg == null || process.equals(pkg)) {
            return "";
        }
        return process.startsWith(pkg) ? process.substring(pkg.length()) : process;
    }

    /**
     * The network layer writes its own log file in debuggable builds.
     */
    public static boolean isLogEnabled() {
        return debuggable;
    }

    /**
     * A log backend installed by the host, null when there is none.
     */
    public static LogDelegate getLogger() {
        return logger;
    }

    public static void setLogger(LogDelegate delegate) {
        logger = delegate;
    }

    public static DialogHelper getDialogHelper() {
        return dialogHelper;
    }

    public static void setDebuggable(boolean isDebuggable) {
        debuggable = isDebuggable;
    }

    public static void setDebugMode(boolean isDebugMode) {
        debugMode = isDebugMode;
    }

    /**
     * Null until setApplication has run.
     */
    public static Context getContext() {
        return application;
    }

    public static Context get() {
        return application;
    }

    /**
     * The application context, with the host's report hooks; null until setApplication has run.
     */
    public static Host getInstance() {
        return host;
    }

    public static Context instance() {
        return application;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getAppContext() {
        return application;
    }

    public static String getPackageName() {
        return application.getPackageName();
    }

    /**
     * The name of the process this code runs in.
     */
    public static String getProcessName() {
        return Application.getProcessName();
    }

    public static SharedPreferences getSharedPreferences(String name, int mode) {
        return application.getSharedPreferences(name, mode);
    }

    /**
     * A debuggable (test) build, as the build reports it.
     */
    public static boolean isTestBuild() {
        return debuggable;
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isDebug() {
        return debugMode;
    }

    /**
     * Trace logs are written in debug mode only.
     */
    public static boolean isTraceEnabled() {
        return debugMode;
    }

    /**
     * A stat report made before the stats SDK was initialised: an error in debug mode, otherwise
     * the report is dropped with a warning.
     */
    public static void handleUninitializedReport() {
        if (debugMode) {
            throw new IllegalStateException("stat report before StatInitializer.init");
        }
        Log.w("AppContext", "stat report before StatInitializer.init, dropped");
    }

    /**
     * The app's debug switch, under the name the network service uses for its debug-only counters.
     */
    public static boolean isEnabled() {
        return debugMode;
    }

    public static boolean bindService(Intent intent, ServiceConnection connection, int flags) {
        return application.bindService(intent, connection, flags);
    }

    public static void unbindService(ServiceConnection connection) {
        application.unbindService(connection);
    }

    public static ComponentName startService(Intent intent) {
        return application.startService(intent);
    }

    public static boolean stopService(Intent intent) {
        return application.stopService(intent);
    }

    /**
     * The main thread's looper.
     */
    public static Looper getLooper() {
        return application.getMainLooper();
    }

    public static boolean isLaunchTraceEnabled() {
        return isTraceEnabled();
    }

    /**
     * The application as a Context, plus what the network layer asks of its host.
     */
    public static class Host extends ContextWrapper {

        public Host(Context base) {
            super(base);
        }

        /**
         * The network statistics sink installed by the host, null when there is none.
         */
        public ReportDelegate getZZReport() {
            return zzReport;
        }

        public void setZZReport(ReportDelegate delegate) {
            zzReport = delegate;
        }
    }

    /**
     * What the network layer asks of its host, handed in by init.
     */
    public interface ContextConfig {

        Map<String, String> getBusiDeviceinfos();

        ReportDelegate getZZReport();

        File getWnsLogPath();

        void showDialog(String title, String message);

        void setCrashReportUserID(String uid);
    }

    /**
     * Network statistics sink: one report per request, flushed when the app goes to the background.
     */
    public abstract static class ReportDelegate {

        public abstract void flush();

        public abstract void report(int requestSize, String responseCode, long timeCost);
    }

    /**
     * Shows a plain notice on the current activity, on the main thread.
     */
    public static class DialogHelper {

        public void showDialog(final String title, final String message) {
            new Handler(Looper.getMainLooper()).post(new ShowDialogTask(title, message));
        }
    }

    public static class ShowDialogTask implements Runnable {
        public final String title;
        public final String message;

        public ShowDialogTask(String title, String message) {
            this.title = title;
            this.message = message;
        }

        @Override
        public void run() {
            Activity activity = getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                Log.w("AppContext", "no activity to show: " + title + " " + message);
                return;
            }
            new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }

    /**
     * Keeps the current activity for getCurrentActivity and the dialog helper.
     */
    public static class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (getCurrentActivity() == activity) {
                currentActivity = null;
            }
        }
    }
}
