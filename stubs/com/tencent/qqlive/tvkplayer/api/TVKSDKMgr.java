// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers. The video-info server behind it can't be had: a URL request for a video is answered with
// its file on the video host, in the definition asked for.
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
    /** Where the video host keeps the videos' files. */
    public static final String VIDEO_HOST = "https://vod.videoapp.example/";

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

    /** A URL request answered from the request: a video's file, or a failure for no video. */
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
            final String vid = video == null ? "" : video.getVid();
            log("getPlayInfo vid:" + vid + " def:" + definition);
            main.post(() -> {
                OnGetUrlListener l = listener;
                if (l == null) {
                    return;
                }
                if (vid == null || vid.isEmpty()) {
                    l.onGetUrlFailed(this, id, MODEL_NETWORK, ERR_NO_SERVER, "no video");
                    return;
                }
                TVKNetVideoInfo info = new TVKNetVideoInfo();
                info.setVid(vid);
                info.setSt(TVKNetVideoInfo.STATE_PLAYABLE);
                l.onGetUrl(this, id, VIDEO_HOST + vid + "." + definition + ".mp4", null, info);
            });
            return id;
        }
    }
}
