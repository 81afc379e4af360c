// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.composition;

/** One piece of a track: a file played for its length. */
public interface ITPMediaTrackClip {
    String getFilePath();

    int getMediaType();
}
