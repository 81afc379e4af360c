/*
 * Implements the privacy SDK's logger by passing each call straight to android.util.Log at the
 * same level (debug, info or error), with the same tag, message and throwable.
 */
package device.identity;

import android.util.Log;

import privacy.sdk.config.PrivacyLogger;

/**
 * The privacy SDK's logger: writes to the Android log.
 */
public class TrackerConfig implements PrivacyLogger {

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void i(String tag, String msg, Throwable thr) {
        Log.i(tag, msg, thr);
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable thr) {
        Log.e(tag, msg, thr);
    }
}
