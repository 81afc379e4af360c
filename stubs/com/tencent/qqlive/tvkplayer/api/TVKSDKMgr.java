// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers. The video-info server behind it can't be had, so a URL request is answered as failed.
package com.tencent.qqlive.tvkplayer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Start-up and factories of the SDK. The licence key is kept; no licence server is reached, so
 * nothing it would unlock is granted.
 */
public final class TVKSDKMgr {
    /** Model code of a failed URL request: no video-info server is reachable. */
    public static final int MODEL_NETWORK = 101;
    /** Error code of a failed URL request: the server cannot be reached. */
    public static final int ERR_NO_SERVER = 1401;

    /** Receives error reports of the player. */
    public interface OnLogReportListener {
        void onLogReport(Map<String, String> report);
    }

    /** Makes the SDK's helpers. */
    public interface ITVKProxyFactory {
        ITVKUrlMgr createUrlGetter();
    }

    private static ITVKLogListener logListener;
    private static OnLogReportListener reportListener;
    private static boolean debug;
    private static boolean initialized;
    private static String licenseKey;

    private TVKSDKMgr() {
    }

    public static void setOnLogListener(ITVKLogListener l) {
        logListener = l;
    }

    public static void setOnLogReportListener(OnLogReportListener l) {
        reportListener = l;
    }

    public static void setDebugEnable(boolean enable) {
        debug = enable;
    }

    public static synchronized void initSdk(Context context, String key, String extra) {
        licenseKey = key;
        initialized = true;
        log("initSdk");
    }

    public static boolean isInitialized() {
        return initialized;
    }

    static void log(String msg) {
        ITVKLogListener l = logListener;
        if (l != null) {
            l.i("TVKSDKMgr", msg);
        }
    }

    public static ITVKProxyFactory getProxyFactory() {
        return UrlGetter::new;
    }

    /** A URL request answered as failed, as no video-info server can be reached. */
    private static final class UrlGetter implements ITVKUrlMgr {
        private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
        private final Handler main = new Handler(Looper.getMainLooper());
        private OnGetUrlListener listener;

        @Override
        public void setOnGetUrlListener(OnGetUrlListener listener) {
            this.listener = listener;
        }

        @Override
        public int getPlayInfo(Context context, TVKUserInfo user, TVKPlayerVideoInfo video, String definition, int format) {
            final int id = NEXT_ID.getAndIncrement();
            log("getPlayInfo vid:" + (video == null ? "" : video.getVid()) + " def:" + definition);
            main.post(() -> {
                OnGetUrlListener l = listener;
                if (l != null) {
                    l.onGetUrlFailed(this, id, MODEL_NETWORK, ERR_NO_SERVER, "no video info server");
                }
            });
            return id;
        }
    }
}
