/*
 * Groups the listener for network video info: a success callback with an int state, or an error
 * described by five fields.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;

public interface NetVideoInfoCallbacks {

    interface NetVideoInfoListener {

        void onNetVideoInfo(int state, TVKNetVideoInfo info);

        void onNetError(int errType, String errCode,
                        int errInternalType, int errCodeDetail, String errMessage);

    }

}
