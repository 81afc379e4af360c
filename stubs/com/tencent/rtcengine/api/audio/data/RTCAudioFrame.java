// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.audio.data;

/** A block of PCM audio, in one or more planes; build with Builder. */
public class RTCAudioFrame {
    /** Sample formats. */
    public static final int FORMAT_UNKNOWN = 0;
    public static final int FORMAT_U8 = 1;
    public static final int FORMAT_S16 = 2;
    public static final int FORMAT_FLOAT = 3;

    /** Channel layouts. */
    public static final int CHANNEL_LAYOUT_MONO = 1;
    public static final int CHANNEL_LAYOUT_STEREO = 2;

    private byte[][] data;
    private int[] linesize;
    private int format = FORMAT_S16;
    private int channels;
    private int channelLayout;
    private int sampleRate;
    private long ptsUs;

    private RTCAudioFrame() {
    }

    public byte[][] getData() {
        return data;
    }

    public int[] getLinesize() {
        return linesize;
    }

    public int getFormat() {
        return format;
    }

    public int getChannels() {
        return channels;
    }

    public int getChannelLayout() {
        return channelLayout;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public long getPtsUs() {
        return ptsUs;
    }

    public static class Builder {
        private final RTCAudioFrame frame = new RTCAudioFrame();

        public Builder setData(byte[][] data) {
            frame.data = data;
            return this;
        }

        public Builder setLineSize(int[] linesize) {
            frame.linesize = linesize;
            return this;
        }

        public Builder setFormat(int format) {
            frame.format = format;
            return this;
        }

        public Builder setChannels(int channels) {
            frame.channels = channels;
            return this;
        }

        public Builder setChannelLayout(int layout) {
            frame.channelLayout = layout;
            return this;
        }

        public Builder setSampleRate(int sampleRate) {
            frame.sampleRate = sampleRate;
            return this;
        }

        public Builder setTimeStampUs(long ptsUs) {
            frame.ptsUs = ptsUs;
            return this;
        }

        public RTCAudioFrame build() {
            RTCAudioFrame f = new RTCAudioFrame();
            f.data = frame.data;
            f.linesize = frame.linesize;
            f.format = frame.format;
            f.channels = frame.channels;
            f.channelLayout = frame.channelLayout;
            f.sampleRate = frame.sampleRate;
            f.ptsUs = frame.ptsUs;
            return f;
        }
    }
}
