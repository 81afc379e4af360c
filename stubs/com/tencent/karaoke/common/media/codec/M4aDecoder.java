// Stand-in for the outside karaoke decoding SDK (com.tencent.karaoke.common.media.codec), written
// from its callers (com/tencent/karaoke/common/media/MusicDecoder, MusicDecoderEx). It decodes for
// real: an M4A file (or a pair: original song and accompaniment, read in step) to interleaved
// 16-bit little-endian PCM, through the karaoke media player stand-in's decoder (MediaExtractor and
// MediaCodec; plain WAV directly).
package com.tencent.karaoke.common.media.codec;

import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.mediaplayer.AudioInformation;
import com.tencent.mediaplayer.ffmpeg.FfmpegPlayer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class M4aDecoder {
    private final FfmpegPlayer orig = new FfmpegPlayer();
    private final FfmpegPlayer dub = new FfmpegPlayer();
    private boolean hasDub;
    private M4AInformation information;

    /** Opens one file; returns 0 on success, a negative code otherwise. */
    public synchronized int init(String file) {
        release();
        int ret = orig.init(file, false);
        if (ret == 0) {
            information = toInformation(orig.getAudioInformation());
        }
        return ret;
    }

    /** Opens the original song and its accompaniment, decoded in step; 0 when both open. */
    public synchronized int init(String origFile, String dubFile) {
        release();
        int ret = orig.init(origFile, false);
        if (ret != 0) {
            return ret;
        }
        ret = dub.init(dubFile, false);
        if (ret != 0) {
            orig.release();
            return ret;
        }
        hasDub = true;
        information = toInformation(orig.getAudioInformation());
        return 0;
    }

    private static M4AInformation toInformation(AudioInformation a) {
        if (a == null) {
            return null;
        }
        M4AInformation info = new M4AInformation();
        info.setChannels(a.getChannels());
        info.setSampleRate(a.getSampleRate());
        info.setDuration((int) a.getDuration());
        info.setNumSamples(a.getDuration() * a.getSampleRate() / 1000);
        return info;
    }

    /** Format of the opened (original) file, or null when nothing is open. */
    public synchronized M4AInformation getAudioInformation() {
        return information;
    }

    /** Decodes up to size bytes of PCM into buffer; returns the bytes written, 0 at the end, negative on error. */
    public synchronized int decode(int size, byte[] buffer) {
        if (information == null || buffer == null) {
            return -1;
        }
        return read(orig, Math.min(size, buffer.length), buffer);
    }

    /**
     * Decodes the original and the accompaniment in step, up to the smaller size of the two; both
     * buffers get the same number of bytes, which is returned.
     */
    public synchronized int decode(int origSize, byte[] origBuffer, int dubSize, byte[] dubBuffer) {
        if (information == null || origBuffer == null) {
            return -1;
        }
        if (!hasDub || dubBuffer == null) {
            return read(orig, Math.min(origSize, origBuffer.length), origBuffer);
        }
        int size = Math.min(Math.min(origSize, origBuffer.length), Math.min(dubSize, dubBuffer.length));
        int got = read(orig, size, origBuffer);
        if (got <= 0) {
            return got;
        }
        int dubGot = read(dub, got, dubBuffer);
        if (dubGot < 0) {
            return dubGot;
        }
        if (dubGot < got) {
            // the accompaniment ended first: silence for the rest
            java.util.Arrays.fill(dubBuffer, dubGot, got, (byte) 0);
        }
        return got;
    }

    private static int read(FfmpegPlayer player, int bytes, byte[] out) {
        short[] samples = new short[bytes / 2];
        int got = player.decodeData(samples.length * 2, samples);
        if (got <= 0) {
            return got;
        }
        ByteBuffer.wrap(out, 0, got).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().put(samples, 0, got / 2);
        return got;
    }

    /** Position of the next sample of the original, in milliseconds. */
    public synchronized int getCurrentTime() {
        return (int) orig.getCurrentTime();
    }

    public synchronized int seekTo(int msec) {
        if (information == null) {
            return -1;
        }
        int ret = orig.seekTo(msec);
        if (hasDub) {
            dub.seekTo(msec);
        }
        return ret;
    }

    public synchronized void release() {
        orig.release();
        dub.release();
        hasDub = false;
        information = null;
    }
}
