/*
 * Holds one unit of video-info work and the listener that reports its outcome. A VinfoTask pairs a
 * request with its own copy of the request's options and records its type, state, count and
 * creation time. Listener callbacks carry a state and the task's VinfoParams.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;

public interface VinfoTaskCallbacks {

    class VinfoTask {
        public VinfoRequest request;
        public VinfoParams config;
        public int state = -1;

        public int type = 0;
        public int count = 0;
        public long createTime = 0;

        public VinfoTask() {}

        /**
         * request and its getVinfo() must be non-null, or the copy call throws
         * NullPointerException. The state and count assignments repeat the field initializers.
         */
        public VinfoTask(int type, VinfoRequest request) {
            this.state = -1;
            count = 0;
            this.type = type;
            this.request = request;
            // the task works on its own copy of the request's parameters
            this.config = request.getVinfo().copy();
            this.createTime = System.currentTimeMillis();
        }

    }

    /**
     * Each callback receives the int state first and the VinfoParams second, followed by its own
     * payload.
     */
    interface VinfoTaskListener {
        void onNetInfoReady(int state, VinfoParams request, TVKNetVideoInfo info);
        void onLiveInfoReady(int state, VinfoParams request, TVKLiveVideoInfo info);
        void onFailure(int state, VinfoParams request, int type, int errType);
        void onErrorMessage(int state, VinfoParams request, String error, int errCode, int httpCode, String httpMessage);
        void onCostReport(int state, VinfoParams request, String name, long cost);
    }

}
