/*
 * Pulls 16-bit PCM from one of two decoders chosen by open: with a dub file, an M4aDecoder fills
 * two shared 4096-byte staging arrays with aligned original and dub bytes; otherwise an
 * FfmpegPlayer yields one stream as shorts. The mHasdub flag set by open steers get, seekTo and
 * the getters, so open must run first. The info getters fall back to mBaseInfo when the dub path
 * has no information.
 */
package com.tencent.karaoke.common.media;

import com.tencent.karaoke.common.media.codec.M4aDecoder;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.mediaplayer.AudioInformation;
import com.tencent.mediaplayer.BaseDecoder;
import com.tencent.mediaplayer.ffmpeg.FfmpegPlayer;

public class MusicDecoder {
    public static final String TAG = "OpenSdk|MusicDecoder";
    public final int mSize = 4096;
    /**
     * dataSize counts valid bytes in the staging arrays and index is the next unread byte; in the
     * dub path index never passes dataSize.
     */
    public int dataSize = 0;
    public int index = 0;
    public byte[] origByteTemp = new byte[mSize];
    public byte[] dubByteTemp = new byte[mSize];

    public M4aDecoder m4aDecoder = new M4aDecoder();
    public boolean mHasdub = false;
    public M4AInformation m4AInformation = null;

    public BaseDecoder mBaseDecoder = new FfmpegPlayer();
    public AudioInformation mBaseInfo = null;

    /**
     * Returns the number of bytes written. In the dub path this is less than size only when a
     * refill decodes too little.
     */
    public int get(byte[] orig, byte[] dub, int size) {
        if (mHasdub) {
            if (dataSize - index >= size) {
                System.arraycopy(origByteTemp, index, orig, 0, size);
                System.arraycopy(dubByteTemp, index, dub, 0, size);
                index += size;
            } else {
                int tlen = dataSize - index;
                if (tlen > 0) {
                    System.arraycopy(origByteTemp, index, orig, 0, tlen);
                    System.arraycopy(dubByteTemp, index, dub, 0, tlen);
                }
                // Both staging arrays are refilled in one call from offset 0, which keeps orig and
                // dub aligned at the same index and is why leftovers are copied out first.
                dataSize = m4aDecoder.decode(mSize, origByteTemp, mSize, dubByteTemp);
                int slen = Math.min(dataSize, size - tlen);
                System.arraycopy(origByteTemp, 0, orig, tlen, slen);
                System.arraycopy(dubByteTemp, 0, dub, tlen, slen);
                index = slen;
                size = tlen + slen;
            }
        } else {
            // 转成byte[]
            short[] tempOrig_S = new short[size / 2];
            // The return of decodeData is treated as a byte count. Each loop pass writes two
            // shorts as four little-endian bytes, so a return of 8 runs the loop twice and fills
            // orig[0..7].
            size = mBaseDecoder.decodeData(size, tempOrig_S);
            for (int i = 0; i < size / 4; i++) {
                orig[i * 4] = (byte) (tempOrig_S[i * 2] & 0xFF);
                orig[i * 4 + 1] = (byte) ((tempOrig_S[i * 2] & 0xFF00) >> 8);
                orig[i * 4 + 2] = (byte) (tempOrig_S[i * 2 + 1] & 0xFF);
                orig[i * 4 + 3] = (byte) ((tempOrig_S[i * 2 + 1] & 0xFF00) >> 8);
            }
        }
        return size;
    }

    public int getChannels() {
        if (mHasdub) {
            if (m4AInformation != null) {
                return m4AInformation.getChannels();
            }
        }
        return mBaseInfo.getChannels();
    }

    public int getLength() {
        if (mHasdub) {
            if (m4AInformation != null) {
                return m4AInformation.getDuration();
            }
        }
        return (int) (mBaseInfo.getDuration());
    }

    public long getSampleRate() {
        if (mHasdub) {
            if (m4AInformation != null) {
                return m4AInformation.getSampleRate();
            }
        }
        return mBaseInfo.getSampleRate();
    }

    public int getTimestamp() {
        if (mHasdub && m4AInformation != null) {
            return m4aDecoder.getCurrentTime();
        }
        return (int) (mBaseDecoder.getCurrentTime());

    }

    /**
     * Returns 0 when the chosen decoder reports audio information and 1 when it does not. A
     * non-null dubfile selects the paired M4aDecoder path.
     */
    public int open(String Orifile, String dubfile) {
        if (dubfile != null) {
            m4aDecoder.init(Orifile, dubfile);
            mHasdub = true;
            m4AInformation = m4aDecoder.getAudioInformation();
            return m4AInformation != null ? 0 : 1;
        } else {
            mBaseDecoder.init(Orifile, false);
            mHasdub = false;
            mBaseInfo = mBaseDecoder.getAudioInformation();
            return mBaseInfo != null ? 0 : 1;
        }
    }

    public void seekTo(int msec) {
        if (mHasdub && m4AInformation != null) {
            m4aDecoder.seekTo(msec);
        } else {
            mBaseDecoder.seekTo(msec);
        }
    }
}
