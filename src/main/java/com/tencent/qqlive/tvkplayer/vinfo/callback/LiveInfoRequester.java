/*
 * Declares requests for video URLs, video info and live info, each returning an int code. Live
 * results are typed by the nested LiveInfoListener, which setListener accepts; both its callbacks
 * pair an int stream id with a TVKLiveVideoInfo.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;

import java.util.Map;

public interface LiveInfoRequester {
    void setListener(LiveInfoListener listener);

    int requestVideoUrl(TVKUserInfo userInfo, TVKPlayerVideoInfo playerInfo,
            String currentDate, int infoType, boolean isForceRefresh);

    int requestVideoInfo(TVKUserInfo userInfo, String streamIdCmd,
            String currentDate, Map<String, String> params);

    /**
     * liveType and liveTime are strings here, and extra request fields travel in the params map.
     */
    int requestLiveInfo(TVKUserInfo userInfo, String liveType, String liveTime, Map<String, String> params);

    interface LiveInfoListener {
        void onLiveInfo(int streamId, TVKLiveVideoInfo info);
        void onLiveInfoUpdate(int streamId, TVKLiveVideoInfo info);
    }

}
