package com.tencent.ilivesdk.trtcservice.interfaces;

/**
 * A request to switch the anchor's video gear (quality level) in a room: the gear now in use and
 * the one asked for. scene names the video mode the new profile is made for: the anchor's video
 * unless a caller names another.
 */
public class TRTCGearParam {
    public long anchorId;
    public long roomId;
    public int currentGear;
    public int targetGear;
    public String scene = "anchor_video";
}
