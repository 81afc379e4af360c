// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.richmedia;

/** Told of rich-media data in step with playback. */
public interface ITPRichMediaSynchronizerListener {
    void onRichMediaPrepared(ITPRichMediaSynchronizer synchronizer);

    void onRichMediaError(ITPRichMediaSynchronizer synchronizer, int error);
}
