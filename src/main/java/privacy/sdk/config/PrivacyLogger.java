package privacy.sdk.config;

/**
 * The log sink handed to PrivacySdk.init; MonitorLogger and LogCallbackAdapter write through it.
 */
public interface PrivacyLogger {

    void d(String tag, String msg);

    void i(String tag, String msg);

    void i(String tag, String msg, Throwable thr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable thr);
}
