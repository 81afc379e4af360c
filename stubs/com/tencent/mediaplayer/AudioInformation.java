// Stand-in for the outside karaoke media player SDK (com.tencent.mediaplayer), written from its callers.
package com.tencent.mediaplayer;

/** Format of a decoded audio file. */
public class AudioInformation {
    private final int sampleRate;
    private final int channels;
    private final long duration;
    private final int bitDepth;

    public AudioInformation(int sampleRate, int channels, long durationMs, int bitDepth) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.duration = durationMs;
        this.bitDepth = bitDepth;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        return channels;
    }

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public int getBitDepth() {
        return bitDepth;
    }
}
