/*
 * Groups a VOD listener whose two callbacks share VideoInfoResultListener's exact signatures.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;

public interface VodInfoCallbacks {

    interface VodInfoListener {

        void onVideoInfo(int state, TVKVideoInfo info);
        void onVideoError(int errType, String errCode,
                          int errInternalType, int errCodeDetail, String errMessage);

    }


}
