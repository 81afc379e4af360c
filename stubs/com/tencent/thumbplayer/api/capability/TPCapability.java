// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.capability;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Range;
import android.util.SparseArray;

import com.tencent.thumbplayer.api.TPNativeException;

import java.util.ArrayList;
import java.util.List;

/**
 * What the device can decode, read from Android's MediaCodecList. Codec ids follow the player's
 * numbering: 27 H.264, 172 HEVC, 166 VP9, 225 AV1.
 */
public final class TPCapability {
    public static final int TP_VIDEO_CODEC_TYPE_H264 = 27;
    public static final int TP_VIDEO_CODEC_TYPE_HEVC = 172;
    public static final int TP_VIDEO_CODEC_TYPE_VP9 = 166;
    public static final int TP_VIDEO_CODEC_TYPE_AV1 = 225;

    private static final List<Integer> DRM_L1_BLACKLIST = new ArrayList<>();
    private static final SparseArray<List<TPHDRVersionRange>> HDR_WHITE = new SparseArray<>();
    private static final SparseArray<List<TPHDRVersionRange>> HDR_BLACK = new SparseArray<>();

    private TPCapability() {
    }

    static String mimeOf(int codecId) {
        switch (codecId) {
            case TP_VIDEO_CODEC_TYPE_H264:
                return "video/avc";
            case TP_VIDEO_CODEC_TYPE_HEVC:
                return "video/hevc";
            case TP_VIDEO_CODEC_TYPE_VP9:
                return "video/x-vnd.on2.vp9";
            case TP_VIDEO_CODEC_TYPE_AV1:
                return "video/av01";
            default:
                return null;
        }
    }

    /** The best decoder of a codec on this device. */
    public static TPVCodecCapabilityForGet getThumbPlayerVCodecMaxCapability(int codecId) throws TPNativeException {
        String mime = mimeOf(codecId);
        if (mime == null) {
            throw new TPNativeException("unknown codec " + codecId);
        }
        int bestLuma = 0;
        int bestProfile = 0;
        int bestLevel = 0;
        int bestFps = 0;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (!type.equalsIgnoreCase(mime)) {
                    continue;
                }
                MediaCodecInfo.CodecCapabilities caps = info.getCapabilitiesForType(type);
                MediaCodecInfo.VideoCapabilities video = caps.getVideoCapabilities();
                if (video == null) {
                    continue;
                }
                int w = video.getSupportedWidths().getUpper();
                int h = video.getSupportedHeights().getUpper();
                int luma = w * h;
                if (luma > bestLuma) {
                    bestLuma = luma;
                    Range<Double> fps;
                    try {
                        fps = video.getSupportedFrameRatesFor(w, h);
                    } catch (IllegalArgumentException e) {
                        fps = null;
                    }
                    bestFps = fps == null ? 0 : fps.getUpper().intValue();
                }
                for (MediaCodecInfo.CodecProfileLevel pl : caps.profileLevels) {
                    bestProfile = Math.max(bestProfile, pl.profile);
                    bestLevel = Math.max(bestLevel, pl.level);
                }
            }
        }
        if (bestLuma == 0) {
            throw new TPNativeException("no decoder for " + mime);
        }
        return new TPVCodecCapabilityForGet(bestLuma, bestProfile, bestLevel, bestFps);
    }

    /** The best decoder of a codec of a kind (hardware or software): the same search. */
    public static TPVCodecCapabilityForGet getThumbPlayerVCodecTypeMaxCapability(int codecId, int decoderType) throws TPNativeException {
        return getThumbPlayerVCodecMaxCapability(codecId);
    }

    public static synchronized void addDRMLevel1Blacklist(int drmType) {
        DRM_L1_BLACKLIST.add(drmType);
    }

    public static synchronized void addHDRWhiteList(int hdrType, TPHDRVersionRange range) {
        add(HDR_WHITE, hdrType, range);
    }

    public static synchronized void addHDRBlackList(int hdrType, TPHDRVersionRange range) {
        add(HDR_BLACK, hdrType, range);
    }

    private static void add(SparseArray<List<TPHDRVersionRange>> map, int key, TPHDRVersionRange range) {
        List<TPHDRVersionRange> l = map.get(key);
        if (l == null) {
            l = new ArrayList<>();
            map.put(key, l);
        }
        l.add(range);
    }

    /** Whether an HDR kind can be shown; the player here renders no HDR. */
    public static boolean isHDRsupport(int hdrType, int width, int height) {
        return false;
    }

    /** Whether Dolby Digital Plus can be decoded (a decoder for it is present). */
    public static boolean isDDPlusSupported() {
        return hasDecoder("audio/eac3");
    }

    /** Whether Dolby sound processing is present; the player here has none. */
    public static boolean isDolbyDSSupported() {
        return false;
    }

    private static boolean hasDecoder(String mime) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mime)) {
                    return true;
                }
            }
        }
        return false;
    }
}
