// Stand-in for the outside karaoke media player SDK (com.tencent.mediaplayer), written from its callers.
package com.tencent.mediaplayer;

/** Decodes an audio file to 16-bit PCM. */
public abstract class BaseDecoder {
    /** Opens a file; returns 0 on success, a negative code otherwise. */
    public abstract int init(String path, boolean isFromTencentVideo);

    public abstract AudioInformation getAudioInformation();

    /**
     * Decodes up to byteCount bytes of interleaved 16-bit PCM into buffer (byteCount / 2 samples);
     * returns the bytes decoded, 0 at the end, negative on error.
     */
    public abstract int decodeData(int byteCount, short[] buffer);

    /** Position of the next sample, in milliseconds. */
    public abstract long getCurrentTime();

    public abstract int seekTo(int ms);

    public abstract void release();
}
