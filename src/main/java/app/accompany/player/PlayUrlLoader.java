/*
 * Asks the player SDK for the play address of a video id, initializing the SDK first if needed.
 * The result comes back through a PlayUrlCallback that wraps the caller's weak callback.
 */
package app.accompany.player;

import android.content.Context;

import com.tencent.qqlive.tvkplayer.api.ITVKUrlMgr;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKSDKMgr;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;

import app.bootstrap.TvkSdkInitializer;

import java.lang.ref.WeakReference;

public class PlayUrlLoader {
    /**
     * Also used as the log tag by PlayUrlCallback.
     */
    public static final String TAG = "e.n.E.a.z.c";

    public static String getTag() {
        return TAG;
    }

    public static void fetchPlayUrl(Context context, String vid, WeakReference<H5AccompanyActivity.AccompanyCallback> callback) {
        if (!TvkSdkInitializer.isInitialized()) {
            TvkSdkInitializer.ensureInitialized();
        }
        TVKPlayerVideoInfo playerInfo = new TVKPlayerVideoInfo();
        playerInfo.setVid(vid);
        playerInfo.setPlayType(2);
        try {
            ITVKUrlMgr urlGetter = TVKSDKMgr.getProxyFactory().createUrlGetter();
            urlGetter.setOnGetUrlListener(new PlayUrlCallback(callback));
            // The request uses a fresh, empty user info and the format string "shd".
            urlGetter.getPlayInfo(context, new TVKUserInfo(), playerInfo, "shd", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
