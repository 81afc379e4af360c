/*
 * Adapts the ITabLog interface to android.util.Log: each of the five level methods forwards its
 * tag and message to the Log method of the same name. Calls whose tag or message is null or empty
 * are dropped silently rather than passed on.
 */
package app.tab.cache;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;

public final class AndroidTabLog implements ITabLog {

    /**
     * True when either argument is null or empty, as judged by TextUtils.isEmpty; every level
     * method checks it before logging.
     */
    public final boolean isInvalid(String tag, String msg) {
        return TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg);
    }

    @Override
    public void d(String tag, String msg) {
        if (isInvalid(tag,msg)) {
            return;
        }
        Log.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        if (isInvalid(tag,msg)) {
            return;
        }
        Log.e(tag, msg);
    }

    @Override
    public void i(String tag, String msg) {
        if (isInvalid(tag,msg)) {
            return;
        }
        Log.i(tag, msg);
    }

    @Override
    public void v(String tag, String msg) {
        if (isInvalid(tag,msg)) {
            return;
        }
        Log.v(tag, msg);
    }

    @Override
    public void w(String tag, String msg) {
        if (isInvalid(tag,msg)) {
            return;
        }
        Log.w(tag, msg);
    }
}
