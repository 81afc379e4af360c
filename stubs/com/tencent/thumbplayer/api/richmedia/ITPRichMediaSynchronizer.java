// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.richmedia;

/** Keeps rich-media data (such as recognised objects) in step with playback. */
public interface ITPRichMediaSynchronizer {
    void setRichMediaSource(String url);

    void prepareAsync();

    TPRichMediaFeature[] getFeatures();

    void selectFeatureAsync(int index, TPRichMediaRequestExtraInfo extra);

    void deselectFeatureAsync(int index);

    void setListener(ITPRichMediaSynchronizerListener listener);

    void reset();

    void release();
}
