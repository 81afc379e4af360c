/*
 * Declares a decoding contract: open a path, fill byte buffers through decode, seek, query format
 * and position, then release.
 */
package app.decode.m4a;

import androidx.annotation.NonNull;

public interface AudioDecoder {
    /**
     * 开始
     */
    int open(@NonNull String path);
    /**
     * 解码buffer
     */
    int decode(byte[] buffer, int maxLen);

    M4aInfo getInfo();

    long getPositionMs();

    void release();

    long getDurationMs();

    int getSampleRate();

    void seekTo(long ms);
}
