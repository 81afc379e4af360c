// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api;

/** A block of decoded audio handed to the app. */
public class TPAudioFrameBuffer {
    public byte[][] data;
    public int[] size;
    public int sampleRate;
    public long channelLayout;
    public int channels;
    public int format;
    public int nbSamples;
    public long ptsMs;
}
