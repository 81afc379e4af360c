// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.composition;

import java.util.List;

/** Tracks played together; a composition can itself be played. */
public interface ITPMediaComposition extends ITPMediaAsset {
    ITPMediaTrack addAVTrack();

    List<ITPMediaTrack> getAllAVTracks();
}
