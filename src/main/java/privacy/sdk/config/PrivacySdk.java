/*
 * Holds the SDK's global static configuration. init stores the context, package name, logger and
 * reporter and installs the log bridge. The task poster, foreground checker and debug flag are set
 * separately, and monitor classes read all of these through the getters.
 */
package privacy.sdk.config;

import android.content.Context;

import com.tencent.mobileqq.Pandora.util.Log;

public class PrivacySdk {

    public static PrivacyLogger logger;

    public static Context appContext;

    public static boolean debugEnabled = false;

    public static String packageName = "";

    public static PrivacyReporter reporter;

    public static TaskPoster taskPoster;

    public static ForegroundChecker foregroundChecker;

    public static boolean init(
            Context context, PrivacyLogger sdkLogger, PrivacyReporter sdkReporter) {
        // A null context leaves every field as it was and reports failure.
        if (context == null) {
            return false;
        }
        PrivacySdk.logger = sdkLogger;
        // Keeping the application context rather than the caller's context avoids holding on to an
        // Activity.
        PrivacySdk.appContext = context.getApplicationContext();
        PrivacySdk.reporter = sdkReporter;
        PrivacySdk.packageName = PrivacySdk.appContext.getPackageName();
        installLogCallback(logger);
        return true;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static PrivacyLogger getLogger() {
        return logger;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static PrivacyReporter getReporter() {
        return reporter;
    }

    public static TaskPoster getTaskPoster() {
        return taskPoster;
    }

    public static void setForegroundChecker(ForegroundChecker checker) {
        foregroundChecker = checker;
    }

    public static ForegroundChecker getForegroundChecker() {
        return foregroundChecker;
    }

    public static void setDebug(boolean enabled) {
        PrivacySdk.debugEnabled = enabled;
    }

    /**
     * The adapter captures this logger, so later changes to the logger field reach library logs
     * only if this is called again.
     */
    public static void installLogCallback(PrivacyLogger logger) {
        Log.setLogCallback(new LogCallbackAdapter(logger));
    }
}
