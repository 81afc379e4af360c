/*
 * Groups a listener for TVKVideoInfo results or five-field errors; its signatures match
 * VodInfoCallbacks.VodInfoListener exactly.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;

public interface VideoInfoCallbacks {

    interface VideoInfoResultListener {
        void onVideoInfo(int state, TVKVideoInfo info);

        void onVideoError(int errType, String errCode,
                          int errInternalType, int errCodeDetail, String errMessage);
    }

}
