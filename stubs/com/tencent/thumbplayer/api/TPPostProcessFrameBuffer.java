// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** A frame (audio or video) that the app may change before it is played. */
public class TPPostProcessFrameBuffer {
    public int mediaType;
    public byte[][] data;
    public int[] size;
    public int sampleRate;
    public long channelLayout;
    public int channels;
    public int format;
    public int nbSamples;
    public long ptsMs;
    public long[] perfData;
    public int eventFlag;
}
