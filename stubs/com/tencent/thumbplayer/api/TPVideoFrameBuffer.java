// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** A decoded video frame handed to the app. */
public class TPVideoFrameBuffer {
    public byte[][] data;
    public int[] lineSize;
    public int srcWidth;
    public int srcHeight;
    public int rotation;
    public int format;
    public long ptsMs;
}
