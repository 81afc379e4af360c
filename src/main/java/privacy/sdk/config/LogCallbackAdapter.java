/*
 * Bridges the logging library's callback interface to PrivacyLogger at info level; init installs
 * one wrapping the logger it receives.
 */
package privacy.sdk.config;

import com.tencent.mobileqq.Pandora.util.Log;

/**
 * Sends library log output to PrivacyLogger at info level. A null logger drops everything.
 */
public final class LogCallbackAdapter implements Log.ILogCallback {

    public final PrivacyLogger logger;

    public LogCallbackAdapter(PrivacyLogger logger) {
        this.logger = logger;
    }

    @Override
    public void onWriteLog(String tag, String msg) {
        if (logger != null) {
            logger.i(tag, msg);
        }
    }

    @Override
    public void onWriteLog(String tag, byte[] log) {
        if (logger != null && log != null) {
            // The byte array is decoded with the platform default charset; a null array is dropped
            // rather than logged.
            logger.i(tag, new String(log));
        }
    }

    @Override
    public void onWriteLog(String tag, String msg, Throwable thr) {
        if (logger != null) {
            logger.i(tag, msg, thr);
        }
    }
}
