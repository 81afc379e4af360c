/*
 * Routes TVK player log calls into Logger2: v and w are dropped, d goes to warnIfEnabled, i to
 * logVerbose, and e to logInfo. Every method returns 0.
 */
package app.bootstrap;

import com.tencent.qqlive.tvkplayer.api.ITVKLogListener;

import app.log.api.Logger2;

public final class TvkLogAdapter implements ITVKLogListener {
    @Override
    public int v(String tag, String msg) {
        return 0;
    }

    @Override
    public int d(String tag, String msg) {
        Logger2.warnIfEnabled(tag, msg);
        return 0;
    }

    @Override
    public int i(String tag, String msg) {
        Logger2.logVerbose(tag, msg);
        return 0;
    }

    @Override
    public int w(String tag, String msg) {
        return 0;
    }

    @Override
    public int e(String tag, String msg) {
        Logger2.logInfo(tag, msg);
        return 0;
    }
}
