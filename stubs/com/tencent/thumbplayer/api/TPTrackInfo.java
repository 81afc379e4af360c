// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** A track of the media (audio, video, subtitle). */
public class TPTrackInfo {
    public String name = "";
    public int trackType;
    public boolean isSelected;
    public boolean isInternal;

    public String getName() {
        return name;
    }

    public int getTrackType() {
        return trackType;
    }
}
