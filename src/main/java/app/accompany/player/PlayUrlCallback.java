/*
 * Receives the player SDK's answer to a play-address request and passes it to an accompany
 * callback that is held weakly. If that callback has already been collected, the answer is
 * dropped. A state of 2 counts as success; any other state, or a failed request, is reported as
 * error -1000 with a string resource message.
 */
package app.accompany.player;

import com.tencent.qqlive.tvkplayer.api.ITVKUrlMgr;
import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.videolite.android.business.webview.accompany.H5AccompanyActivity;
import com.tencent.videolivekaibo.R;

import app.log.api.Logger2;
import app.network.StringUtils;

import java.lang.ref.WeakReference;

public final class PlayUrlCallback implements ITVKUrlMgr.OnGetUrlListener {
    /**
     * This is a raw reference, so its referent is cast to AccompanyCallback each time it is used.
     */
    public final WeakReference callbackRef;

    public PlayUrlCallback(WeakReference callback) {
        this.callbackRef = callback;
    }

    @Override
    public void onGetUrl(ITVKUrlMgr urlMgr, int retCode, String playUrl,
            ITVKUrlMgr.ExtraVideoInfo extraVideoInfo, TVKNetVideoInfo netVideoInfo) {
        int state = netVideoInfo.getSt();
        int payCh = netVideoInfo.getPayCh();
        long preTime = netVideoInfo.getPrePlayTime();
        Logger2.warnIfEnabled(PlayUrlLoader.getTag(), "state = " + state + ";payCh = " + payCh + ";prePlayTime = " + preTime + ";playUrl = " + playUrl);
        // 回调仍存在时，state为2表示拿到了播放地址，否则回调失败
        if (callbackRef.get() != null) {
            // Only the state decides the outcome; retCode is not consulted. Backup URLs come from
            // extraVideoInfo, or null when it is absent.
            if (state == 2) {
                ((H5AccompanyActivity.AccompanyCallback) callbackRef.get()).onSuccess(playUrl, extraVideoInfo != null ? extraVideoInfo.mBackPlayUrlList : null);
            } else {
                ((H5AccompanyActivity.AccompanyCallback) callbackRef.get()).onFailure(-1000, StringUtils.getString3(R.string.oi));
            }
        }
    }

    @Override
    public void onGetUrlFailed(ITVKUrlMgr iTVKUrlMgr, int i, int i2, int i3, Object o) {
        Logger2.warnIfEnabled(PlayUrlLoader.getTag(), "onGetUrlFailed");
        // The numeric error codes are ignored. This branch differs from the non-2 state case only
        // by its message resource.
        if (callbackRef.get() != null) {
            ((H5AccompanyActivity.AccompanyCallback) callbackRef.get()).onFailure(-1000, StringUtils.getString3(R.string.oj));
        }
    }
}
