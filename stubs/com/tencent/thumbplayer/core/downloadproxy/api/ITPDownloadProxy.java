// Stand-in for the outside ThumbPlayer download proxy (com.tencent.thumbplayer.core.downloadproxy),
// written from its callers.
package com.tencent.thumbplayer.core.downloadproxy.api;

import android.content.Context;

/** Downloads (and preloads) media for the player. */
public interface ITPDownloadProxy {
    int init(Context context, TPDLProxyInitParam param);

    /** Starts a download; returns its id (positive), or a negative code. */
    int startPlay(String key, TPDownloadParam param, ITPPlayListener listener);

    /** The address the player should open for a download. */
    String getPlayUrl(int taskId, int urlType);

    void stopPlay(int taskId);

    void pauseDownload(int taskId);
}
