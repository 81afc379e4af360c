/*
 * Interface for passing view size, video size, video info, an x-axis value and a flow id into a
 * rich media processor, plus a callback it can ask for the current playback position in
 * milliseconds.
 */
package com.tencent.qqlive.tvkplayer.richmedia;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;

/**
 * 多媒体能力处理类（内部处理方式）
 */

public interface InternalRichMediaProcessor {
    void setViewWidthAndHeight(int width, int height);

    void setOnInnerRichMediaProcessListener(InternalRichMediaProcessor.PositionProvider listener);

    void setVideoInfo(TVKNetVideoInfo videoInfo);

    void setVideoWidthAndHeight(int width, int height);

    void setXYaxis(int xAxis);

    void setFlowId(String flowId);

    public interface PositionProvider {
        long getPositionMs(InternalRichMediaProcessor richMediaProcess);
    }
}
