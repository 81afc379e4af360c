/*
 * Stateless helpers for the player wrapper. They scan ThumbPlayer track arrays for selected, named
 * or internal tracks and map decoder and mode codes. They also convert audio frames between
 * ThumbPlayer and Sona formats, filter SEI messages by configured tags, and derive preview and
 * request values from wrapper state. Track lookups share one convention: null or empty arrays and
 * null entries are skipped. A miss yields -1, an empty string or the sentinel
 * "tvk_original_audio_track_name", which the audio helpers treat as the internal type-2 track.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics;

import android.text.TextUtils;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.PlayerWrapperInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.TVKPlayerWrapperParam;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.codec.CodecCapabilityUtils;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.PlayerCodes;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.TVKWrapperMsgMap;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.callback.VinfoRequest;
import com.tencent.sona.api.SonaAudioFrame;
import com.tencent.thumbplayer.api.TPCommonEnum;
import com.tencent.thumbplayer.api.TPPlayerMsg;
import com.tencent.thumbplayer.api.TPPostProcessFrameBuffer;
import com.tencent.thumbplayer.api.TPTrackInfo;

import java.util.Arrays;

public class TrackUtils {

    /**
     * Returns the index of the first named, selected track of type 3. Unnamed tracks are ignored
     * even when selected.
     */
    public static int findSelectedTrackIndex(TPTrackInfo[] infos) {
        if (infos != null && infos.length != 0) {
            for(int i = 0; i < infos.length; ++i) {
                if (infos[i] != null && infos[i].getName() != null && infos[i].getTrackType() == 3 && infos[i].isSelected) {
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Unlike the other lookups this one does not require a name. It returns the name field of the
     * first internal type-2 track.
     */
    public static String findInternalTrackName(TPTrackInfo[] infos) {
        if (infos != null && infos.length != 0) {
            for(TPTrackInfo info : infos) {
                if (info != null && info.getTrackType() == 2 && info.isInternal) {
                    return info.name;
                }
            }

        }
        return "";
    }

    /**
     * Case-sensitive exact match among named type-3 tracks, and the first match wins.
     */
    public static int findTrackIndexByName(String name, TPTrackInfo[] infos) {
        if (infos != null && infos.length != 0) {
            for(int i = 0; i < infos.length; ++i) {
                if (infos[i] != null && infos[i].getName() != null && infos[i].getTrackType() == 3 && infos[i].getName().equals(name)) {
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Among named type-2 tracks, an exact name match wins. When name is the sentinel, the first
     * internal track also matches. Example: for tracks [A, B internal], asking for the sentinel
     * returns 1.
     */
    public static int findTrackIndexByNameOrInternal(@NonNull String name, TPTrackInfo[] infos) {
        if (infos != null && infos.length != 0) {
            for(int i = 0; i < infos.length; ++i) {
                if (infos[i] != null && infos[i].getName() != null && infos[i].getTrackType() == 2) {
                    if (infos[i].getName().equals(name)) {
                        return i;
                    }

                    if (isOriginalTrackName(name) && infos[i].isInternal) {
                        return i;
                    }
                }
            }

        }
        return -1;
    }

    public static String stripOriginalTrackName(String name) {
        // The sentinel becomes an empty string, and every other value, null included, passes
        // through unchanged.
        return "tvk_original_audio_track_name".equals(name) ? "" : name;
    }

    public static boolean isOriginalTrackName(String name) {
        return "tvk_original_audio_track_name".equals(name);
    }

    public static int mapVideoDecoderType(@TPCommonEnum.TP_VIDEO_DECODER_TYPE int decoderType) {
        // 101 maps to statusErrorStart, 102 to statusErrorEnd, and every other value, -1 included,
        // to statusNone.
        if (decoderType == 101) {
            return PlayerCodes.statusErrorStart;
        } else if (decoderType == 102) {
            return PlayerCodes.statusErrorEnd;
        } else {
            return decoderType == -1 ? PlayerCodes.statusNone : PlayerCodes.statusNone;
        }
    }

    public static int mapAudioDecoderType(@TPCommonEnum.TP_AUDIO_DECODER_TYPE int decoderType) {
        // 1 maps to statusOk, 2 to statusWarning, and anything else to statusNone.
        if (decoderType == 1) {
            return PlayerCodes.statusOk;
        } else if (decoderType == 2) {
            return PlayerCodes.statusWarning;
        } else {
            return decoderType == -1 ? PlayerCodes.statusNone : PlayerCodes.statusNone;
        }
    }

    /**
     * Stops at the first selected named type-2 track and returns the sentinel if it is internal,
     * otherwise its name. With no selected track the sentinel is also returned, so both cases look
     * the same to callers.
     */
    public static String getSelectedAudioTrackName(TPTrackInfo[] infos) {
        if (infos != null && infos.length != 0) {
            for(int i = 0; i < infos.length; ++i) {
                if (infos[i] != null && infos[i].getName() != null && infos[i].getTrackType() == 2) {
                    if (infos[i].isSelected && infos[i].isInternal) {
                        return "tvk_original_audio_track_name";
                    }

                    if (infos[i].isSelected) {
                        return infos[i].getName();
                    }
                }
            }

        }
        return "tvk_original_audio_track_name";
    }

    /**
     * Same match as findSelectedTrackIndex, but returns the name field, or an empty string when
     * nothing matches.
     */
    public static String getSelectedTrackName(TPTrackInfo[] infos) {
        if (infos != null && infos.length != 0) {
            for(int i = 0; i < infos.length; ++i) {
                if (infos[i] != null && infos[i].getName() != null && infos[i].getTrackType() == 3 && infos[i].isSelected) {
                    return infos[i].name;
                }
            }

        }
        return "";
    }

    public static int mapDecodeMode(int mode) {
        return TVKWrapperMsgMap.getMsgByCode(mode);
    }

    /**
     * Sets the media duration. Preview videos and non-positive positions use the net video
     * duration times 1000, so 120 becomes 120000. Otherwise position is stored as is.
     */
    public static void applySeekPosition(PlayerWrapperInfo playerWrapperInfo, long position) {
        DownloadParamBuilder.isPreviewVideo(playerWrapperInfo.getNetVideoInfo());
        if (DownloadParamBuilder.isPreviewVideo(playerWrapperInfo.getNetVideoInfo())) {
            playerWrapperInfo.getMediaInfo().setDuration((long)(playerWrapperInfo.getNetVideoInfo().getDuration() * 1000));
        } else if (position <= 0L) {
            playerWrapperInfo.getMediaInfo().setDuration((long)(playerWrapperInfo.getNetVideoInfo().getDuration() * 1000));
        } else {
            playerWrapperInfo.getMediaInfo().setDuration(position);
        }
    }

    /**
     * Null input gives null. Fields are assigned one by one, so the data array reference is
     * shared. The millisecond timestamp is scaled to microseconds, e.g. 40 ms becomes 40000.
     */
    public static SonaAudioFrame toSonaFrame(TPPostProcessFrameBuffer buffer) {
        if (buffer == null) {
            return null;
        } else {
            SonaAudioFrame sonaFrame = new SonaAudioFrame();
            sonaFrame.data = buffer.data;
            sonaFrame.linesize = buffer.size;
            sonaFrame.sampleRate = buffer.sampleRate;
            sonaFrame.channelLayout = buffer.channelLayout;
            sonaFrame.channels = buffer.channels;
            sonaFrame.format = buffer.format;
            sonaFrame.nbSamples = buffer.nbSamples;
            sonaFrame.ptsUs = buffer.ptsMs * 1000L;
            sonaFrame.perfData = buffer.perfData;
            return sonaFrame;
        }
    }

    /**
     * Mirrors toSonaFrame, but always sets mediaType to 1. The microsecond timestamp is divided
     * with truncation, so 40999 becomes 40 and a round trip loses sub-millisecond precision.
     */
    public static TPPostProcessFrameBuffer toPostProcessBuffer(SonaAudioFrame frame) {
        if (frame == null) {
            return null;
        } else {
            TPPostProcessFrameBuffer sampleBuffer = new TPPostProcessFrameBuffer();
            sampleBuffer.data = frame.data;
            sampleBuffer.size = frame.linesize;
            sampleBuffer.sampleRate = frame.sampleRate;
            sampleBuffer.channelLayout = frame.channelLayout;
            sampleBuffer.channels = frame.channels;
            sampleBuffer.format = frame.format;
            sampleBuffer.nbSamples = frame.nbSamples;
            sampleBuffer.ptsMs = frame.ptsUs / 1000L;
            sampleBuffer.perfData = frame.perfData;
            sampleBuffer.mediaType = 1;
            return sampleBuffer;
        }
    }

    public static boolean isTargetSeiType(TPPlayerMsg.TPVideoSeiInfo seiInfo) {
        // Accepts SEI type 5 from codec type 26 or 172 only. seiInfo must be non-null, which
        // getSeiInfo checks first.
        return seiInfo.videoCodecType == 26 && seiInfo.videoSeiType == 5 || seiInfo.videoCodecType == 172 && seiInfo.videoSeiType == 5;
    }

    // Returns the SEI payload text (after the 16-byte header) if it starts with one of the configured tags.
    public static String getSeiInfo(TPPlayerMsg.TPVideoSeiInfo seiInfo) {
        if (seiInfo == null) {
            return null;
        } else if (!isTargetSeiType(seiInfo)) {
            return null;
        } else {
            String decordedata = null;

            try {
                // A seiDataSize below 16 or a null seiData makes this throw. The catch below logs
                // it and the method returns null.
                byte[] byteArray = Arrays.copyOfRange(seiInfo.seiData, 16, seiInfo.seiDataSize);
                decordedata = new String(byteArray, "UTF-8");
                if (TextUtils.isEmpty(decordedata)) {
                    return null;
                }

                // Tags come from the comma-separated live_hls_tag_array_list config. With no tags
                // nothing can match.
                String[] tagArrays = NumberParser.split(TVKMediaPlayerConfig.PlayerConfig.live_hls_tag_array_list.getValue(), ",");
                if (tagArrays == null || tagArrays.length == 0) {
                    return null;
                }

                for(String tagStart : tagArrays) {
                    // The first matching prefix returns the whole decoded text, tag included.
                    if (decordedata.startsWith(tagStart)) {
                        return decordedata;
                    }
                }
            } catch (Exception ex) {
                Logger2.error("TVKPlayer", "getSeiInfo has exception:" + ex.toString());
            }

            return null;
        }
    }

    public static int normalizeMode(int mode) {
        // Modes 1 and 2 pass through, and every other value folds to 0, e.g. 5 becomes 0.
        if (mode == 1) {
            return 1;
        } else {
            return mode == 2 ? 2 : 0;
        }
    }

    public static VinfoRequest buildPlayerInfo(@NonNull TVKPlayerWrapperParam param, @NonNull PlayerWrapperInfo playerWrapperInfo) {
        // True when there is no video view or its current display view is a SurfaceView.
        boolean isStopped = param.videoView() == null || param.videoView() != null && param.videoView().getCurrentDisplayView() instanceof SurfaceView;
        VinfoRequest vinfoRequest = new VinfoRequest();
        vinfoRequest.setContext(param.context());
        vinfoRequest.setStopped(isStopped);
        vinfoRequest.setUserInfo(param.userInfo());
        vinfoRequest.setPlayerVideoInfo(param.videoInfo());
        vinfoRequest.setNetVideoInfo(playerWrapperInfo.getNetVideoInfo());
        vinfoRequest.setVinfo(playerWrapperInfo.getProxyInfo());
        // Start time comes from the param's start position and end time from the wrapper's seek
        // position. The released flag comes from the Dolby capability check.
        vinfoRequest.setStartTime(param.startPosition());
        vinfoRequest.setEndTime(playerWrapperInfo.getSeekPosition());
        vinfoRequest.setReleased(CodecCapabilityUtils.isDolbyEnabled(param.context()));
        return vinfoRequest;
    }

    public static boolean isRetryErrorCode(int errorCode) {
        // Only codes 206 and 207 count.
        return errorCode == 206 || errorCode == 207;
    }

    /**
     * Checks run in order. No net info gives false. A paused live stream compares whole seconds
     * since the seek-position timestamp with prePlayTime, e.g. 10000 ms elapsed against 10 gives
     * true. exem other than 3 with st 2 gives false.
     */
    public static boolean shouldPreview(PlayerWrapperInfo playerWrapperInfo, long playTime) {
        TVKNetVideoInfo info = playerWrapperInfo.getNetVideoInfo();
        if (info == null) {
            return false;
        } else if (playerWrapperInfo.isPaused() && info instanceof TVKLiveVideoInfo) {
            return (System.currentTimeMillis() - playerWrapperInfo.getSeekPosition()) / 1000L >= (long)info.getPrePlayTime();
        } else if (info.getExem() != 3 && 2 == info.getSt()) {
            return false;
        } else {
            if (TVKMediaPlayerConfig.PlayerConfig.enable_dolby_preview.getValue()) {
                // Anything outside [startPos*1000, endPos*1000) counts. With 30 and 90, playTime
                // 95000 or 10000 gives true and 60000 gives false.
                return playTime >= info.getPrePlayEndPos() * 1000L || playTime < info.getPrePlayStartPos() * 1000L;
            } else {
                // True from prePlayTime seconds onward, e.g. 360 triggers at 360000.
                return playTime >= info.getPrePlayTime() * 1000L;
            }
        }
    }
}
