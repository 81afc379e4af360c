package com.tencent.sona.api;

/**
 * One audio frame handed through the Sona processor as an AUDIO_DATA packet. Fields mirror the
 * player's post-process buffer (planes, their sizes, format, timing in microseconds).
 */
public class SonaAudioFrame {
    public byte[][] data;
    public int[] linesize;
    public int sampleRate;
    public long channelLayout;
    public int channels;
    public int format;
    public int nbSamples;
    public long ptsUs;
    public long[] perfData;
}
