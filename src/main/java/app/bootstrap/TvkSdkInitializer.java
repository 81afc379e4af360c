/*
 * Sets up the TVK player SDK exactly once using double-checked locking. initSdk installs the log
 * listeners, turns off debug output and then initialises the SDK with the application.
 */
package app.bootstrap;

import com.tencent.qqlive.tvkplayer.api.TVKSDKMgr;
import com.tencent.videolite.android.basicapi.BasicApplication;

import app.log.api.Logger2;

public class TvkSdkInitializer {
    public static final String TAG = "e.n.E.a.d.W";

    /**
     * volatile so that the unlocked check in ensureInitialized sees a true written by another
     * thread.
     */
    public static volatile boolean sdkReady = false;

    public static void initSdk() {
        TVKSDKMgr.setOnLogListener(new TvkLogAdapter());
        // The report map is ignored; each report logs the same fixed message.
        TVKSDKMgr.setOnLogReportListener(map -> {
            Logger2.logInfo(TAG, "TVK播放错误");
        });

        TVKSDKMgr.setDebugEnable(false);

        TVKSDKMgr.initSdk(BasicApplication.getApplication(),
                "YOUR_TVK_LICENSE_KEY", "");
    }

    public static void ensureInitialized() {
        if (sdkReady) {
            return;
        }
        synchronized (TvkSdkInitializer.class) {
            if (sdkReady) {
                return;
            }
            initSdk();
            // Set only after initSdk returns, so if it throws, the next call tries again.
            sdkReady = true;
        }
    }

    public static boolean isInitialized() {
        return sdkReady;
    }
}
