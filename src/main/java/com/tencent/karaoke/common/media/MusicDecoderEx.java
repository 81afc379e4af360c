/*
 * Decodes 16-bit PCM in one of three modes picked by open: original plus accompaniment from two
 * separate M4aDecoders, original alone through FfmpegPlayer, or accompaniment alone. open records
 * the mode in musicType and creates the PCMBuffer staging areas the M4A modes need, so it must run
 * before get, seekTo or any getter. get dispatches on musicType, and the M4A modes read through
 * getPCMData, which serves buffered bytes and decodes another block when short. open also computes
 * 20 ms frame lengths for the getters.
 */
package com.tencent.karaoke.common.media;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.karaoke.common.media.codec.M4aDecoder;
import com.tencent.karaoke.decodesdk.M4AInformation;
import com.tencent.mediaplayer.AudioInformation;
import com.tencent.mediaplayer.BaseDecoder;
import com.tencent.mediaplayer.ffmpeg.FfmpegPlayer;

public class MusicDecoderEx {
    public static final String TAG = "MusicDubService";

    public M4aDecoder decoder = new M4aDecoder();
    public M4aDecoder dubDecoder = new M4aDecoder();
    public M4AInformation musicInfo = null;
    public M4AInformation musicDubInfo = null;
    public AudioInformation baseInfo = null;
    public BaseDecoder baseDecoder = new FfmpegPlayer();
    /**
     * Bytes in 20 ms of 16-bit PCM, set by open; 0 until then.
     */
    public int origFrameLen = 0;
    public int dubFrameLen = 0;
    public static final int SIZE = 4096;
    public static final int MUSIC_ALL = 1;
    public static final int MUSIC_ORIG = 2;
    public static final int MUSIC_DUB = 3;
    public int musicType;
    public PCMBuffer origBuffer;
    public PCMBuffer dubBuffer;
    public short[] pOrigData;

    /**
     * Staging area for one M4A stream: decodeTotalData holds a decoded block, decodeTotalDataLen
     * is how many of its bytes are valid, and readedLen is how many have been handed out.
     */
    private class PCMBuffer {
        public byte[] decodeTotalData;
        public int decodeTotalDataLen;
        public int readedLen;

        public PCMBuffer(int len) {
            decodeTotalData = new byte[len];
            decodeTotalDataLen = 0;
            readedLen = 0;
        }
    }

    //返回获取的真实的数据
    public int get(byte[] orig, byte[] dub, int configSize, int originalConfigSize) {
        // This branch needs musicType MUSIC_ALL and a non-null dub. A null dub or unset mode falls
        // through toward the last branch.
        if (MUSIC_ALL == musicType && dub != null) {
            int origSize = getPCMData(decoder, origBuffer, orig, configSize);
            int dubSize = getPCMData(dubDecoder, dubBuffer, dub, originalConfigSize);
            return (origSize == configSize) ? dubSize : origSize;//用伴奏长度做长度的判定条件
        } else if (MUSIC_ORIG == musicType) {
            if (null == pOrigData || pOrigData.length < configSize / 2) {
                pOrigData = new short[(configSize / 2)];
            }
            int decodeLen = baseDecoder.decodeData(configSize, pOrigData);
            // decodeLen is a byte count, so len is the number of shorts, each stored low byte
            // first.
            int len = decodeLen / 2;
            for (int i = 0; i < len; ++i) {
                orig[i + i] = (byte) (pOrigData[i] & 0xff);
                orig[i + i + 1] = (byte) ((pOrigData[i] & 0xff00) >> 8);
            }
            return decodeLen;
        } else if (MUSIC_DUB == musicType) { //只有伴奏
            return getPCMData(dubDecoder, dubBuffer, dub, originalConfigSize);
        } else {
            // Reached when no branch matched; it returns the constant MUSIC_ALL, which is 1.
            return MUSIC_ALL;
        }
    }

    /**
     * Copies dLen bytes into data, serving buffered bytes first and decoding one more block of up
     * to SIZE bytes when those run short. It returns the bytes written. Example: 4096 valid and
     * 3000 read with dLen 2048. The 1096 leftovers are copied, then min(new block length, 952)
     * bytes follow and readedLen becomes that amount.
     */
    public int getPCMData(M4aDecoder decoder, PCMBuffer dataBuffer, byte[] data, int dLen) {
        if (dataBuffer.decodeTotalDataLen - dataBuffer.readedLen >= dLen) {
            System.arraycopy(dataBuffer.decodeTotalData, dataBuffer.readedLen, data, 0, dLen);
            dataBuffer.readedLen += dLen;
        } else {
            int tlen = dataBuffer.decodeTotalDataLen - dataBuffer.readedLen;
            if (tlen > 0)
                System.arraycopy(dataBuffer.decodeTotalData, dataBuffer.readedLen, data, 0, tlen);

            // The new block overwrites the buffer from offset 0, so leftovers must be copied out
            // before this call.
            dataBuffer.decodeTotalDataLen = decoder.decode(SIZE, dataBuffer.decodeTotalData);
            int slen = Math.min(dataBuffer.decodeTotalDataLen, dLen - tlen);

            System.arraycopy(dataBuffer.decodeTotalData, 0, data, tlen, slen);
            dataBuffer.readedLen = slen;

            dLen = tlen + slen;
        }
        return dLen;
    }

    /**
     * Each info getter answers from the current mode's information object and returns 0 when no
     * mode is set or that object is null.
     */
    public int getChannels() {
        if (MUSIC_ALL == musicType) {
            if (musicInfo != null) return musicInfo.getChannels();
        } else if (MUSIC_ORIG == musicType) {
            if (baseInfo != null) return baseInfo.getChannels();
        } else if (MUSIC_DUB == musicType) {
            if (musicDubInfo != null) return musicDubInfo.getChannels();
        }
        return 0;
    }

    public int getLength() {
        if (MUSIC_ALL == musicType) {
            if (musicInfo != null) return musicInfo.getDuration();
        } else if (MUSIC_ORIG == musicType) {
            if (baseInfo != null) return (int) baseInfo.getDuration();
        } else if (MUSIC_DUB == musicType) {
            if (musicDubInfo != null) return musicDubInfo.getDuration();
        }
        return 0;
    }

    public long getSampleRate() {
        if (MUSIC_ALL == musicType) {
            if (musicInfo != null) return musicInfo.getSampleRate();
        } else if (MUSIC_ORIG == musicType) {
            if (baseInfo != null) return baseInfo.getSampleRate();
        } else if (MUSIC_DUB == musicType) {
            if (musicDubInfo != null) return musicDubInfo.getSampleRate();
        }
        return 0;
    }

    /**
     * In MUSIC_ALL only the original decoder's position is reported.
     */
    public int getTimestamp() {
        if (MUSIC_ALL == musicType && musicInfo != null) {
            return decoder.getCurrentTime();
        }else if(MUSIC_ORIG == musicType && baseInfo != null){
            return (int)baseDecoder.getCurrentTime();
        }else if (MUSIC_DUB == musicType && musicDubInfo != null) {
            return dubDecoder.getCurrentTime();
        }
        return 0;
    }

    //orgfile原始文件，dubfile伴奏文件
    public int open(String orgfile, String dubfile) {
        Log.w(TAG, "MusicDecoder open call");
        if (TextUtils.isEmpty(orgfile) && TextUtils.isEmpty(dubfile)) {
            Log.e(TAG, "MusicDecoder file is null ");
            return 1;
        }
        if (!TextUtils.isEmpty(orgfile) && !TextUtils.isEmpty(dubfile)) {

            decoder.init(orgfile);
            musicInfo = decoder.getAudioInformation();
            dubDecoder.init(dubfile);
            musicDubInfo = dubDecoder.getAudioInformation();
            // If either information object is null this branch is skipped, musicType stays
            // unchanged and open returns 1 at the end.
            if (musicInfo != null && musicDubInfo != null) {
                // The (int) cast binds to the sample rate alone. The result is bytes per 20 ms,
                // e.g. 44100 Hz stereo gives 44100*2*2/50 = 3528.
                origFrameLen = (int) musicInfo.getSampleRate() * musicInfo.getChannels() * 2 / 50;
                Log.w(TAG, "  nOrgInfo=" + musicInfo + " mOrigFrameLen=" + origFrameLen);

                dubFrameLen = (int) musicDubInfo.getSampleRate() * musicDubInfo.getChannels() * 2 / 50;
                // Buffers hold 16384 bytes, while each decode asks for SIZE = 4096.
                int realLenth = SIZE * 4;
                origBuffer = new PCMBuffer(realLenth);
                dubBuffer = new PCMBuffer(realLenth);
                Log.w(TAG, "  DubInfo=" + musicDubInfo + " mDubFrameLen=" + dubFrameLen);

                musicType = MUSIC_ALL;

                // Durations are compared in whole seconds, and a mismatch is only logged.
                if (musicInfo.getDuration() / 1000 != musicDubInfo.getDuration() / 1000) {
                    Log.w(TAG, "  getDuration is not same org=" + musicInfo.getDuration() / 1000 + " dub=" + musicDubInfo.getDuration() / 1000);
                }
                return (musicInfo != null) ? 0 : 1;
            }
        } else if (!TextUtils.isEmpty(orgfile)) {
            baseDecoder.init(orgfile, false);
            musicType = MUSIC_ORIG;
            baseInfo = baseDecoder.getAudioInformation();
            if (baseInfo == null)
                return 1;
            origFrameLen = baseInfo.getSampleRate() * baseInfo.getChannels() * 2 / 50;
            dubFrameLen = origFrameLen;
            // Sized for one 20 ms frame of shorts; get grows it when a request needs more.
            pOrigData = new short[(origFrameLen / 2)];

            Log.w(TAG, "  m_baseInfo=" + baseInfo + " mOrigFrameLen=" + origFrameLen);
            return (baseInfo != null) ? 0 : 1;

        } else if (!TextUtils.isEmpty(dubfile)) {//只有背景
            dubDecoder.init(dubfile);
            musicDubInfo = dubDecoder.getAudioInformation();
            if (musicDubInfo == null) {
                return 1;
            }
            dubFrameLen = (int) musicDubInfo.getSampleRate() * musicDubInfo.getChannels() * 2 / 50;
            int realLenth = SIZE * 4;
            dubBuffer = new PCMBuffer(realLenth);
            Log.w(TAG, "mDubFrameLen=" + dubFrameLen);

            musicType = MUSIC_DUB;
            Log.w(TAG, "  getDuration  dub=" + musicDubInfo.getDuration() / 1000);
            return (musicDubInfo != null) ? 0 : 1;
        }
        return 1;
    }

    /**
     * Seeks only the current mode's decoder, and does nothing when no mode is set or its
     * information object is null.
     */
    public void seekTo(int msec) {
        if (MUSIC_ALL == musicType && musicInfo != null) {
            decoder.seekTo(msec);
        } else if (MUSIC_ORIG == musicType && baseInfo != null) {
            baseDecoder.seekTo(msec);
        } else if (MUSIC_DUB == musicType && musicDubInfo != null) {
            dubDecoder.seekTo(msec);
        }
    }

    public M4AInformation getDubInfo() {
        return musicDubInfo;
    }

    public int getOrgFrameLen() {
        return origFrameLen;
    }

    public int getDubFrameLen() {
        return dubFrameLen;
    }
}
