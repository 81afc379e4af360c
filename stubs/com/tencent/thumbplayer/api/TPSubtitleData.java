// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** A subtitle line to show. */
public class TPSubtitleData {
    public String subtitleData = "";
    public long startPositionMs;
    public long durationMs;
}
