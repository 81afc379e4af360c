package privacy.sdk.monitor;

import privacy.sdk.config.PrivacyLogger;
import privacy.sdk.config.PrivacySdk;

/**
 * Thin wrappers over the SDK logger. Each is a no-op until init supplies a non-null PrivacyLogger, so
 * callers need no null check. The logger is read on every call, so a later init takes effect at
 * once.
 */
public class MonitorLogger {

    public static void logDebug(String tag, String msg) {
        PrivacyLogger logger = PrivacySdk.getLogger();
        if (logger == null) {
            return;
        }
        logger.d(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable ex) {
        PrivacyLogger logger = PrivacySdk.getLogger();
        if (logger == null) {
            return;
        }
        logger.e(tag, msg, ex);
    }

    public static void logErrorMessage(String tag, String msg) {
        PrivacyLogger logger = PrivacySdk.getLogger();
        if (logger == null) {
            return;
        }
        logger.e(tag, msg);
    }

    public static void logInfoWithThrowable(String tag, String msg, Throwable ex) {
        PrivacyLogger logger = PrivacySdk.getLogger();
        if (logger == null) {
            return;
        }
        logger.i(tag, msg, ex);
    }

    public static void logInfo(String tag, String msg) {
        PrivacyLogger logger = PrivacySdk.getLogger();
        if (logger == null) {
            return;
        }
        logger.i(tag, msg);
    }
}
