// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers. The video-info server behind it can't be had, so a URL request is answered as failed.
package com.tencent.qqlive.tvkplayer.api;

import android.content.Context;


/** Asks the video-info server for a video's play address. */
public interface ITVKUrlMgr {
    /** Further addresses of a video. */
    class ExtraVideoInfo {
        public String[] mBackPlayUrlList;
    }

    /** Receives the answer. */
    interface OnGetUrlListener {
        void onGetUrl(ITVKUrlMgr mgr, int id, String playUrl, ExtraVideoInfo extra, TVKNetVideoInfo info);

        void onGetUrlFailed(ITVKUrlMgr mgr, int id, int model, int what, Object detail);
    }

    void setOnGetUrlListener(OnGetUrlListener listener);

    /** Starts a request; returns its id. */
    int getPlayInfo(Context context, TVKUserInfo user, TVKPlayerVideoInfo video, String definition, int format);
}
