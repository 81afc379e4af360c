// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** What picture to capture: size, format and how far from the time it may be. */
public class TPCaptureParams {
    public int width;
    public int height;
    public int format;
    public long requestedTimeMsToleranceBefore;
    public long requestedTimeMsToleranceAfter;
}
