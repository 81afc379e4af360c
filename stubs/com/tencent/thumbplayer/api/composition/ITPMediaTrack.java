// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.composition;

import java.util.List;

/** Clips played one after another. */
public interface ITPMediaTrack {
    int addTrackClip(ITPMediaTrackClip clip);

    List<ITPMediaTrackClip> getAllTrackClips();
}
