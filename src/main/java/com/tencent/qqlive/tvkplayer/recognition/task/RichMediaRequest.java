/*
 * Bundles what a recognition task needs: the caller's rich media parameter, facts about the view
 * and video for mapping, and an extra object. The parameter's rich media type picks both the
 * recognizer and the input builder in the factories. RecognitionRectConverter casts the parameter
 * to TVKObjectRecognitionReqParam to read the box. The nested info supplies sizes, a mode index
 * and a time.
 */
package com.tencent.qqlive.tvkplayer.recognition.task;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKRichMediaReqParam;

public class RichMediaRequest {

    public TVKRichMediaReqParam<?> param;

    public RichMediaRequestInfo info;

    public Object extra;

    public static class RichMediaRequestInfo {
        public String key;
        /**
         * Copied into RecognitionInfo.vid by RecognitionRectConverter.
         */
        public String label;
        /**
         * Like the view height and both video sizes, this must be nonzero on the view mapping
         * path, which throws IllegalArgumentException otherwise.
         */
        public int viewWidth;
        public int viewHeight;
        public int videoWidth;
        public int videoHeight;
        /**
         * Passed to adjustForAds as a millisecond position; the adjusted value becomes
         * RecognitionInfo.time.
         */
        public long duration;
        /**
         * Selects the mapper in convertWithView: 1 calls applyStretch, 2 applyClipFit, 6
         * applyClipMixed, and any other value applyClipCover.
         */
        public int pageIndex;
        /**
         * adjustForAds subtracts ad time only when this is a TVKVideoInfo instance.
         */
        public TVKNetVideoInfo netVideoInfo;

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public long getDuration() {
            return duration;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getViewWidth() {
            return viewWidth;
        }

        public int getViewHeight() {
            return viewHeight;
        }

        public int getVideoWidth() {
            return videoWidth;
        }

        public int getVideoHeight() {
            return videoHeight;
        }

        public TVKNetVideoInfo getNetVideoInfo() {
            return netVideoInfo;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setViewHeight(int viewHeight) {
            this.viewHeight = viewHeight;
        }

        public void setVideoWidth(int videoWidth) {
            this.videoWidth = videoWidth;
        }

        public void setVideoHeight(int videoHeight) {
            this.videoHeight = videoHeight;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setViewWidth(int viewWidth) {
            this.viewWidth = viewWidth;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setNetVideoInfo(TVKNetVideoInfo netVideoInfo) {
            this.netVideoInfo = netVideoInfo;
        }
    }

    public TVKRichMediaReqParam<?> getParam() {
        return param;
    }

    public RichMediaRequestInfo getInfo() {
        return info;
    }

    public void setParam(TVKRichMediaReqParam<?> param) {
        this.param = param;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setInfo(RichMediaRequestInfo info) {
        this.info = info;
    }
}
