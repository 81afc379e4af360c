/*
 * Turns player wrapper codes, states and exceptions into readable log lines and short labels. Most
 * methods map an int onto fixed text through a switch and write it through Logger2 under the
 * shared static logTag, which setLogContext replaces for every caller. logVideoInfoResponse builds
 * one response block by calling the stream format, codec, definition, request type and DRM name
 * helpers. logException sends each exception by level to one of five banner writers, and the
 * warning writer throttles repeats of the same cause using lastErrorTimes. logPlayerUse and
 * isPlayerReady share a changed flag on the playback state so that the player summary is printed
 * once per ready state, while callApi runs entries from a static table filled at class load.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics;

import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.PlayerWrapperInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.TVKPlayerWrapperParam;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.PlayerCodes;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.TVKPlayerWrapperException;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.state.PlayerState;
import com.tencent.qqlive.tvkplayer.tools.log.LogContext;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;
import com.tencent.thumbplayer.api.TPCommonEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members, so every caller in the process shares logTag, the throttle timestamps
 * in lastErrorTimes and the apiActions table; there is no instance to create or reset.
 */
public class PlayerDiagnostics {
    /**
     * Tag for every Logger2 call that does not take its own tag; setLogContext overwrites it for
     * all callers at once, and the actions in apiActions read it when executed, not when
     * registered, so they also pick up a later tag.
     */
    public static String logTag = "TVKPlayer[TVKPlayerWrapper]";

    /**
     * Maps an exception cause to the wall-clock millisecond time it was last written by
     * logWarningException; entries are added or overwritten but never removed, so the map keeps
     * one entry per distinct cause seen, and 10 is only the initial capacity.
     */
    public static Map<String, Long> lastErrorTimes = new HashMap<String, Long>(10);

    public static String getLogTag() {
        return logTag;
    }

    /**
     * Builds the label from a series name plus "[code-subCode]"; for example (1101, 5) gives
     * "player [thumb dumuxer.network] [1101-5]error", with no space before "error". Codes without
     * a case, such as 1104, fall to the unknown label but still carry both numbers.
     */
    public static String describeErrorCode(int errorCode, int subCode) {
        // 1100 series : from thumb player demuxer
        // 1200 series : from thumb player decoder
        // 1300 series : from thumb player render
        // 1500 series : from thumb player audio process
        // 2000 series : from system player
        // 3000 : general

        switch (errorCode) {
            case 3000:
                return "player [general] [" + errorCode + "-" + subCode + "]" + "error";
            case 2000:
                return "player [system others] [" + errorCode + "-" + subCode + "]" + "error";
            case 2001:
                return "player [system network] [" + errorCode + "-" + subCode + "]" + "error";
            case 1001:
                return "player [thumb genera] [" + errorCode + "-" + subCode + "]" + "error";
            case 1100:
                return "player [thumb demuxer.others] [" + errorCode + "-" + subCode + "]" + "error";
            case 1101:
                return "player [thumb dumuxer.network] [" + errorCode + "-" + subCode + "]" + "error";
            case 1102:
                return "player [thumb dumuxer.stream] [" + errorCode + "-" + subCode + "]" + "error";
            case 1103:
                return "player [thumb dumxer.buffer.timeout] [" + errorCode + "-" + subCode + "]" + "error";
            case 1200:
                return "player [thumb decoder.others] [" + errorCode + "-" + subCode + "]" + "error";
            case 1210:
                return "player [thumb decoder.audio.not supported] [" + errorCode + "-" + subCode + "]" + "error";
            case 1211:
                return "player [thumb decoder.audio.stream] [" + errorCode + "-" + subCode + "]" + "error";
            case 1220:
                return "player [thumb decoder.video.not supported] [" + errorCode + "-" + subCode + "]" + "error";
            case 1221:
                return "player [thumb decoder.video.stream] [" + errorCode + "-" + subCode + "]" + "error";
            case 1230:
                return "player [thumb decoder.subtitle.not supported] [" + errorCode + "-" + subCode + "]" + "error";
            case 1231:
                return "player [thumb decoder.subtitle.stream] [" + errorCode + "-" + subCode + "]" + "error";
            case 1300:
                return "player [thumb render] [" + errorCode + "-" + subCode + "]" + "error";
            case 1500:
                return "player [thumb audio process] [" + errorCode + "-" + subCode + "]" + "error";
            default:
                return "player [unknown] [" + errorCode + "-" + subCode + "]" + "error";
        }
    }

    public static String describeCgiError(int model, int type, int code, String vid, String cgi) {
        return "CGI : [ " + vid + "] error";
    }

    /**
     * Writes one info line naming the callback; ids without a case, such as 108, are logged as an
     * unknown callback rather than ignored, and the id itself never appears in the text.
     */
    public static void logCallback(int what) {
        switch (what) {
            case 101:
                Logger2.info(logTag, "player call, what : on player prepared ");
                break;
            case 102:
                Logger2.info(logTag, "player call, what : on player complete ");
                break;
            case 103:
                Logger2.info(logTag, "player call, what : on player info ");
                break;
            case 104:
                Logger2.info(logTag, "player call, what : on player error ");
                break;
            case 105:
                Logger2.info(logTag, "player call, what : on player seek complete ");
                break;
            case 106:
                Logger2.info(logTag, "player call, what : on player video size change ");
                break;
            case 107:
                Logger2.info(logTag, "player call, what : on player data output");
                break;
            case 109:
                Logger2.info(logTag, "player call, what : on player video cgied");
                break;
            case 110:
                Logger2.info(logTag, "player call, what : on player view create");
                break;
            case 111:
                Logger2.info(logTag, "player call, what : on player view changed");
                break;
            case 112:
                Logger2.info(logTag, "player call, what : on player view destroy");
                break;
            default:
                Logger2.info(logTag, "player call, what : unknown callback");
        }
    }

    /**
     * The logTag parameter shadows the static field, so each caller picks the tag per call.
     * Nothing at all is written when isState matches any of 1, 10 or 12.
     */
    public static void logStopInfo(String logTag, PlayerWrapperInfo info, PlayerState state) {
        if (state.isState(1, 10, 12))
            return;

        Logger2.info(logTag, "stop info : **************************************************");
        Logger2.info(logTag, "stop info : state when stop : " + state);

        // Inner state 105 is tested before 102, so if both matched the live play back reason wins;
        // every other inner state is reported as user action.
        if (state.isInnerState(new int[] { 105 }))
            Logger2.info(logTag, "stop info : stop reason : live play back");
        else if (state.isInnerState(new int[] { 102 }))
            Logger2.info(logTag, "stop info : stop reason : switch definition re open");
        else
            Logger2.info(logTag, "stop info : stop reason : user action");
        Logger2.info(logTag, "stop info : position when stop : " + info.getBufferedPosition());
        Logger2.info(logTag, "stop info : **************************************************");
    }

    /**
     * Uses -1 as the position that marks a return to the original live point; the three branches
     * pair that test with isFirstFrame, and the fourth combination, -1 while isFirstFrame is
     * false, matches no branch and logs nothing.
     */
    public static void logSeekForLive(String logTag, long seekPosition, PlayerWrapperInfo info) {
        if (seekPosition != -1L && info.isFirstFrame()) {
            Logger2.info(logTag, "seek for live : position :" + seekPosition);
            Logger2.info(logTag, "seek for live : current is live back play , and seek to other position , no need request video info");
        } else if (seekPosition == -1L && info.isFirstFrame()) {
            Logger2.info(logTag, "seek for live : position :" + seekPosition);
            Logger2.info(logTag, "seek for live : current is live back play and back to original live play, need request video info");
        } else if (seekPosition != -1L && !info.isFirstFrame()) {
            Logger2.info(logTag, "seek for live : position :" + seekPosition);
            Logger2.info(logTag, "seek for live : current is original live play , first seek for live , need request video info");
        }
    }

    /**
     * Writes one banner block per response; with a null net video info it closes the banner and
     * returns before any helper runs, so the helpers below never receive null from here.
     */
    public static void logVideoInfoResponse(int requestType, PlayerWrapperInfo info) {
        int videoCodec, audioCodec;

        Logger2.info(logTag, "****************************************************************");
        Logger2.info(logTag, "CGI : ** videoInfo Response **");

        StringBuilder definitions = new StringBuilder();
        if (info.getNetVideoInfo() == null) {
            Logger2.info(logTag, "CGI : response : null");
            Logger2.info(logTag, "****************************************************************");
            return;
        }

        TVKNetVideoInfo netVideoInfo = info.getNetVideoInfo();

        String vid = netVideoInfo.getVid();
        String format = getStreamFormat(netVideoInfo);
        String codec = getCodecName(netVideoInfo);
        // Each definition is appended as "(defn:name) " with a trailing space, so two entries give
        // "(a:b) (c:d) " and an empty list leaves the string empty; the loop iterates the returned
        // list directly, so it must not be null.
        for (TVKNetVideoInfo.DefnInfo item : netVideoInfo.getDefinitionList()) {
            definitions.append("(").append(item.getDefn()).append(":").append(item.getDefnName()).append(") ");
        }
        String definition = getCurDefinitionName(netVideoInfo);
        // Without a current definition both codecs are written as -1, which keeps the two lines
        // present while marking the values as not available.
        if (netVideoInfo.getCurDefinition() != null) {
            videoCodec = netVideoInfo.getCurDefinition().getVideoCodec();
            audioCodec = netVideoInfo.getCurDefinition().getAudioCodec();
        } else {
            videoCodec = -1;
            audioCodec = -1;
        }

        Logger2.info(logTag, "CGI : response type :" + getRequestTypeName(requestType));
        Logger2.info(logTag, "CGI : response values : vid    :" + vid);
        Logger2.info(logTag, "CGI : response values : format :" + format);
        Logger2.info(logTag, "CGI : response values : codec  :" + codec);
        Logger2.info(logTag, "CGI : response values : cur definition :" + definition);
        Logger2.info(logTag, "CGI : response values : definitions :" + definitions.toString());
        Logger2.info(logTag, "CGI : response values : duration:" + netVideoInfo.getDuration());
        Logger2.info(logTag, "CGI : response values : cur videoCodec:" + videoCodec);
        Logger2.info(logTag, "CGI : response values : cur audioCodec:" + audioCodec);

        // The preview time is written only when st equals 8 or exem is positive; in every other
        // case the line is omitted.
        if (netVideoInfo.getSt() == 8 || netVideoInfo.getExem() > 0) {
            Logger2.info(logTag, "CGI : response values : preview:" + netVideoInfo.getPrePlayTime());
        }

        // Both DRM lines are written only when the track index is not -1.
        if (info.getTrackIndex() != -1) {
            Logger2.info(logTag, "CGI : response values : special params : drm " + getDrmName(info.getErrorCode()));
            Logger2.info(logTag, "CGI : response values : special params : drm " + getTpDrmName(info.getTrackIndex()));
        }

        // Each flag adds its own independent line, so both, one or neither may appear.
        if (info.isProxyRequired())
            Logger2.info(logTag, "CGI : response values : special params : CUVA-HDR");
        if (info.isVodSupported())
            Logger2.info(logTag, "CGI : response values : special params : HDR10");

        Logger2.info(logTag, "CGI : response values : fps:" + netVideoInfo.getFps());
        Logger2.info(logTag, "****************************************************************");
    }

    /**
     * Chooses the layout from the raw info text: TextUtils.isEmpty is true for null and for "",
     * and then only width, height and duration are written under the system player heading; any
     * non-empty raw info switches to the full container, video and audio breakdown under the thumb
     * player heading.
     */
    public static void logMediaInfo(PlayerWrapperInfo.MediaInfo mediaInfo) {
        Logger2.info(logTag, "media info : ******************************************");
        Logger2.info(logTag, "media info : ******************************************");
        Logger2.info(logTag, "media info : *************** MediaInfo ***************");
        Logger2.info(logTag, "media info : ******************************************");

        if (TextUtils.isEmpty(mediaInfo.getRawInfo())) {
            Logger2.info(logTag, "media info : obtain from system player");
            Logger2.info(logTag, "media info : video_width  : " + mediaInfo.getWidth());
            Logger2.info(logTag, "media info : video_height : " + mediaInfo.getHeight());
            Logger2.info(logTag, "media info : duration     : " + mediaInfo.getDuration2());
        } else {
            Logger2.info(logTag, "media info : obtain from thumb player");

            Logger2.info(logTag, "media info : ##container");
            Logger2.info(logTag, "media info : container format : " + mediaInfo.getContainerFormat());
            Logger2.info(logTag, "media info : duration         : " + mediaInfo.getDuration2());

            Logger2.info(logTag, "media info : ##video info");
            Logger2.info(logTag, "media info : video_codec      : " + mediaInfo.getVideoCodec());
            Logger2.info(logTag, "media info : video_profile    : " + mediaInfo.getVideoProfile());
            Logger2.info(logTag, "media info : video_width      : " + mediaInfo.getWidth());
            Logger2.info(logTag, "media info : video_height     : " + mediaInfo.getHeight());
            Logger2.info(logTag, "media info : video_bitrate    : " + mediaInfo.getVideoBitRate());

            Logger2.info(logTag, "media info : ##audio info");
            Logger2.info(logTag, "media info : audio_codec      : " + mediaInfo.getAudioCodec());
            Logger2.info(logTag, "media info : audio_profile    : " + mediaInfo.getAudioProfile());
            Logger2.info(logTag, "media info : audio_bitrate    : " + mediaInfo.getAudioBitRate());
            Logger2.info(logTag, "media info : audio_channels   : " + mediaInfo.getChannels());
            Logger2.info(logTag, "media info : audio_sampleRate : " + mediaInfo.getSampleRate());
        }

        Logger2.info(logTag, "media info : ******************************************");
    }

    /**
     * Reads commInfo, errInfo and retryInfo without null checks, so callers must fill all three;
     * the common lines come first and the mode-specific lines follow.
     */
    public static void logRetryException(TVKPlayerWrapperException exception, String tag) {
        Logger2.info(logTag, "**************************************************************");
        Logger2.info(logTag, tag);
        Logger2.info(logTag, tag + " : level : retry (ps : need retry CGI or retry other player)");
        Logger2.info(logTag, tag + " : cause : " + exception.commInfo.cause);
        Logger2.info(logTag, tag + " : state : " + exception.commInfo.state);

        Logger2.info(logTag, tag + " : error.model : " + exception.errInfo.model);
        Logger2.info(logTag, tag + " : error.type  : " + exception.errInfo.type);
        Logger2.info(logTag, tag + " : error.code  : " + exception.errInfo.code);

        // mode 1 : retry CGI
        if (exception.retryInfo.mode == 1) {
            // Mode 1 dumps the request parameters a CGI retry would send, so requestParam must be
            // non-null in that mode.
            Logger2.info(logTag, tag + " : retryInfo.audioTrack  :" + exception.retryInfo.requestParam.getAudioTrack());
            Logger2.info(logTag, tag + " : retryInfo.definition  :" + exception.retryInfo.requestParam.getDefinition());
            Logger2.info(logTag, tag + " : retryInfo.h265Enable  :" + exception.retryInfo.requestParam.getH265Enable());
            Logger2.info(logTag, tag + " : retryInfo.dolbyEnable :" + exception.retryInfo.requestParam.getDolbyEnable());
            Logger2.info(logTag, tag + " : retryInfo.drmCap      :" + exception.retryInfo.requestParam.getDrmCap());
            Logger2.info(logTag, tag + " : retryInfo.hdrEnable   :" + exception.retryInfo.requestParam.getHdrEnable());
        }
        // mode 2 : retry player
        if (exception.retryInfo.mode == 2) {
            // Mode 2 only records that player retry is not supported; any other mode adds nothing
            // beyond the common lines.
            Logger2.info(logTag, tag + " : mode : player retry can not supported currently");
        }
        Logger2.info(logTag, "**************************************************************");
    }

    /**
     * Same layout as the retry block but at error level and without retry details, so only
     * commInfo and errInfo need to be set.
     */
    public static void logErrorException(TVKPlayerWrapperException exception, String tag) {
        Logger2.error(logTag, "**************************************************************");
        Logger2.error(logTag, tag);
        Logger2.error(logTag, tag + " : level : error (ps : need notify error to app)");
        Logger2.error(logTag, tag + " : cause : " + exception.commInfo.cause);
        Logger2.error(logTag, tag + " : state : " + exception.commInfo.state);

        Logger2.error(logTag, tag + " : error.model : " + exception.errInfo.model);
        Logger2.error(logTag, tag + " : error.type  : " + exception.errInfo.type);
        Logger2.error(logTag, tag + " : error.code  : " + exception.errInfo.code);
        Logger2.error(logTag, "**************************************************************");
    }

    /**
     * Writes only cause and state, so errInfo is never read for fatal exceptions logged here.
     */
    public static void logFatalException(TVKPlayerWrapperException exception, String tag) {
        Logger2.error(logTag, "**************************************************************");
        Logger2.error(logTag, tag);
        Logger2.error(logTag, tag + " : level : fatal (ps : active crash app)");
        Logger2.error(logTag, tag + " : cause : " + exception.commInfo.cause);
        Logger2.error(logTag, tag + " : state : " + exception.commInfo.state);
        Logger2.error(logTag, "**************************************************************");
    }

    public static void logWarningException(TVKPlayerWrapperException exception, String tag) {
        // lastTime is the gap in milliseconds since this cause was last written; with no entry it
        // equals the current time itself, so the first occurrence of a cause passes every
        // threshold below.
        long lastTime = System.currentTimeMillis() - (lastErrorTimes.get(exception.commInfo.cause) == null ? 0 :
                lastErrorTimes.get(exception.commInfo.cause));
        // printFrequency 0, any negative value and any value above 3 log every call; 1 allows one
        // write per cause per 1000 ms and 2 one per 10000 ms. Example with frequency 1: written at
        // 5000, a repeat at 5600 has a gap of 600 and is dropped, a repeat at 6100 has 1100 and is
        // written.
        if ((exception.commInfo.printFrequency == 0) || (exception.commInfo.printFrequency == 1 && lastTime >= 1000)
                || (exception.commInfo.printFrequency == 2 && lastTime >= 10000) || (exception.commInfo.printFrequency > 3)
                || (exception.commInfo.printFrequency < 0)) {
            // The timestamp is stored only when a block is written, so dropped repeats do not push
            // the window forward; with frequency 1 a cause repeating every 600 ms is written on
            // every second call.
            lastErrorTimes.put(exception.commInfo.cause, System.currentTimeMillis());
            Logger2.warn(logTag, "**************************************************************");
            Logger2.warn(logTag, tag);
            Logger2.warn(logTag, tag + " : level : warning (ps : just log or notify)");
            Logger2.warn(logTag, tag + " : cause : " + exception.commInfo.cause);
            Logger2.warn(logTag, tag + " : state : " + exception.commInfo.state);
            Logger2.error(logTag, "**************************************************************");
        }
    }

    /**
     * Reopen exceptions are written at warning level as a normal reopen and need only commInfo.
     */
    public static void logReopenException(TVKPlayerWrapperException exception, String tag) {
        Logger2.info(logTag, "**************************************************************");
        Logger2.warn(logTag, tag);
        Logger2.warn(logTag, tag + " : level : warning (ps : normal reopen)");
        Logger2.warn(logTag, tag + " : cause : " + exception.commInfo.cause);
        Logger2.warn(logTag, tag + " : state : " + exception.commInfo.state);
        Logger2.info(logTag, "**************************************************************");
    }

    /**
     * Levels 1 to 5 go to the warning, error, fatal, retry and reopen writers with the fixed tag
     * "player exception"; any other level writes nothing.
     */
    public static void logException(TVKPlayerWrapperException exception) {
        switch (exception.commInfo.level) {
            case 1:
                PlayerDiagnostics.logWarningException(exception, "player exception");
                break;
            case 2:
                PlayerDiagnostics.logErrorException(exception, "player exception");
                break;
            case 3:
                PlayerDiagnostics.logFatalException(exception, "player exception");
                break;
            case 4:
                PlayerDiagnostics.logRetryException(exception, "player exception");
                break;
            case 5:
                PlayerDiagnostics.logReopenException(exception, "player exception");
                break;
            default:
                break;
        }
    }


    /**
     * Replaces the shared static tag for every later call in the process, not just for the caller
     * that set it; methods that take their own tag parameter are unaffected.
     */
    public static void setLogContext(LogContext logContext) {
        logTag = LogContext.getTag(logContext);
    }

    public static void logPlayerUse(PlayerWrapperInfo.PlaybackState playbackState) {
        // isPlayerReady refuses while the changed flag is set, and setChanged(true) follows right
        // after the first banner line, so the summary is written once until something clears the
        // flag.
        if (!isPlayerReady(playbackState)) return;

        Logger2.info(logTag, "player use  : " + "******************************************");
        playbackState.setChanged(true);
        // Current state 1 writes only the Android Player line; otherwise the type line appears
        // only for state 2, and each decoder line only when its state equals 0 or the PlayerCodes
        // constant tested, so other values add no line.
        if (playbackState.getCurState() == 1) {
            Logger2.info(logTag, "player use  : " + "PlayerType : Android Player");
            Logger2.info(logTag, "player use  : " + "******************************************");

        } else {
            if (playbackState.getCurState() == 2) {
                Logger2.info(logTag, "player use  : " + "PlayerType : Thumb Player");
            }
            if (playbackState.getPrevState() == 0) {
                Logger2.info(logTag, "player use  : " + "VideoDecoder : Unknown Decoder");
            }
            if (playbackState.getPrevState() == PlayerCodes.statusErrorStart) {
                Logger2.info(logTag, "player use  : " + "VideoDecoder : FFMPEG Decoder");
            }
            if (playbackState.getPrevState() == PlayerCodes.statusErrorEnd) {
                Logger2.info(logTag, "player use  : " + "VideoDecoder : MediaCodec Decoder");
            }
            if (playbackState.getDefaultState() == 0) {
                Logger2.info(logTag, "player use  : " + "#AudioDecoder : Unknown Decoder");
            }
            if (playbackState.getDefaultState() == PlayerCodes.statusOk) {
                Logger2.info(logTag, "player use  : " + "AudioDecoder : FFMPEG Decoder");
            }
            if (playbackState.getDefaultState() == PlayerCodes.statusWarning) {
                Logger2.info(logTag, "player use  : " + "AudioDecoder : MediaCodec Decoder");
            }
            Logger2.info(logTag, "player use  : " + "******************************************");
        }
    }

    /**
     * Each strategy value from 0 to 4 appends a label; a value outside that range appends nothing,
     * so the logged line ends at "choose ".
     */
    public static void logPlayerConfig(int playerStrategy, int decoderStrategy) {
        StringBuilder playerStr = new StringBuilder();
        StringBuilder decoderStr = new StringBuilder();
        playerStr.append("player config : player  choose ");
        decoderStr.append("player config : decoder choose ");

        switch (playerStrategy) {
            case 4:
                playerStr.append("system first strategy");
                break;
            case 0:
                playerStr.append("auto strategy");
                break;
            case 3:
                playerStr.append("system only strategy");
                break;
            case 2:
                playerStr.append("thumb first strategy");
                break;
            case 1:
                playerStr.append("thumb only strategy");
                break;
        }

        switch (decoderStrategy) {
            case 0:
                decoderStr.append("auto strategy");
                break;
            case 4:
                decoderStr.append("soft decoder first");
                break;
            case 3:
                decoderStr.append("soft decoder only");
                break;
            case 2:
                decoderStr.append("mediaCodec first");
                break;
            case 1:
                decoderStr.append("mediaCodec only");
                break;
        }

        Logger2.info(logTag, playerStr.toString());
        Logger2.info(logTag, decoderStr.toString());
    }

    public static void dumpParams(String prefix, TVKPlayerWrapperParam params) {
        // Delegates the whole dump to the params object, which receives the prefix unchanged.
        params.dumpParams(prefix);
    }

    /**
     * Looks the id up in apiActions and runs its action; ids with no entry, such as 10, write the
     * unknown api line with the id instead.
     */
    public static void callApi(int apiType) {
        ApiAction apiAction = apiActions.get(apiType);
        if (apiAction != null)
            apiAction.execute();
        else
            Logger2.info(logTag, "api call : unknown api : " + apiType);

    }

    /**
     * Returns false without side effects when the state is null or changed is already set.
     * Otherwise ready means all three states nonzero, or current state 1 alone; if not ready it
     * also clears changed. Example: prev 3, default 2, current 2 gives true; prev 0 with current 2
     * gives false and resets the flag; prev 0, default 0, current 1 gives true.
     */
    public static boolean isPlayerReady(PlayerWrapperInfo.PlaybackState playbackState) {
        if (playbackState == null || playbackState.isChanged()) return false;
        if (!((playbackState.getPrevState() != 0 && playbackState.getDefaultState() != 0 &&
                playbackState.getCurState() != 0) || playbackState.getCurState() == 1)) {
            playbackState.setChanged(false);
            return false;
        }
        return true;
    }

    /**
     * Type 1 and every unknown type both map to action_call_error, so the label alone cannot tell
     * them apart.
     */
    public static String getActionName(int actionType) {
        switch (actionType) {
            case 1:
                return "action_call_error";
            case 2:
                return "action_disable_h265";
            case 3:
                return "action_disable_dolby";
            case 4:
                return "action_decrease_drm";
            case 5:
                return "action_disable_hdr";
            case 6:
                return "action_decrease_definition";
            default:
                return "action_call_error";
        }
    }

    /**
     * Starts at "unknown" and only live or VOD info objects overwrite it. Live: stream 2 gives
     * hls, 1 gives flv. VOD: download type 3 or 8 gives hls, 1 gives http, 4 and 5 give the two
     * mp4 labels, and any other value keeps "unknown".
     */
    public static String getStreamFormat(TVKNetVideoInfo vi) {
        String format = "unknown";
        if (vi instanceof TVKLiveVideoInfo) {
            TVKLiveVideoInfo lvi = (TVKLiveVideoInfo) vi;
            if (lvi.getStream() == 2)
                format = "hls";
            if (lvi.getStream() == 1)
                format = "flv";
        }
        if (vi instanceof TVKVideoInfo) {
            TVKVideoInfo vInfo = (TVKVideoInfo) vi;
            if (3 == vInfo.getDownloadType()
                    || 8 == vInfo.getDownloadType())
                format = "hls";
            else if (1 == vInfo.getDownloadType())
                format = "http";
            else if (4 == vInfo.getDownloadType())
                format = "5min_mp4";
            else if (5 == vInfo.getDownloadType())
                format = "20min_mp4";
        }

        return format;
    }

    /**
     * Live info reports h265 or h264 while VOD info reports hevc, avs3 or h264, so a log search
     * for HEVC content needs both spellings. Video codec 13 of the current definition selects
     * avs3, checked only when isHevc is false and a current definition exists.
     */
    public static String getCodecName(TVKNetVideoInfo vi) {
        String codec = "unknown";
        if (vi instanceof TVKLiveVideoInfo) {
            codec = vi.isHevc() ? "h265" : "h264";
        }
        if (vi instanceof TVKVideoInfo) {
            if (vi.isHevc()) codec = "hevc";
            else if (vi.getCurDefinition() != null && vi.getCurDefinition().getVideoCodec() == 13) codec = "avs3";
            else codec = "h264";
        }
        return codec;
    }


    /**
     * Types 2 and 6, and any value outside 0 to 7, return the empty string, so the response type
     * line then ends right after the colon.
     */
    public static String getRequestTypeName(int requestType) {
        if (requestType == 0)
            return "normal request";
        else if (requestType == 1)
            return "switch definition request";
        else if (requestType == 3)
            return "switch audio track request";
        else if (requestType == 4)
            return "loop play request";
        else if (requestType == 5)
            return "high rail request";
        else if (requestType == 7)
            return "live back play";


        return "";
    }

    /**
     * Maps the server DRM value; 4 and anything outside 0 to 6 yield drm_unknown.
     */
    public static String getDrmName(int sdtfrom) {
        switch (sdtfrom) {
            case 0:
                return "server_drm_none";
            case 1:
                return "server_drm_common";
            case 2:
                return "server_drm_taihe";
            case 3:
                return "server_drm_hls_enc";
            case 5:
                return "server_drm_widevine";
            case 6:
                return "server_china_drm";
            default:
                return "drm_unknown";
        }
    }

    /**
     * The TP_DRM_TYPE annotation lets lint check that callers pass constants of that thumb player
     * type; values outside 0 to 3 give tp_drm_unknown.
     */
    public static String getTpDrmName(@TPCommonEnum.TP_DRM_TYPE int drmType) {
        switch (drmType) {
            case 0:
                return "tp_widevine_hw";
            case 1:
                return "tp_widevine_sw";
            case 2:
                return "tp_china_drm_hw";
            case 3:
                return "tp_self_china_drm";
            default:
                return "tp_drm_unknown";
        }
    }

    /**
     * Returns "" when there is no current definition, else the definition and its name joined by a
     * colon.
     */
    public static String getCurDefinitionName(TVKNetVideoInfo netVideoInfo) {
        return netVideoInfo.getCurDefinition() == null ? "" : (netVideoInfo.getCurDefinition().getDefn()
                + ":" + netVideoInfo.getCurDefinition().getDefnName());
    }

    /**
     * One action per api id; every registered action only writes a log line when executed.
     */
    interface ApiAction {
        void execute();
    }

    /**
     * Created before the static block below runs, since static initializers run in textual order;
     * that block fills it once at class load with twenty ids.
     */
    public static Map<Integer, ApiAction> apiActions = new HashMap<>();

    static {
        apiActions.put(2, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : open media");
            }
        });
        apiActions.put(3, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : update view");
            }
        });
        apiActions.put(4, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : update user info");
            }
        });
        apiActions.put(5, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : set view param");
            }
        });
        apiActions.put(6, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : set play speed");
            }
        });

        apiActions.put(7, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : start");
            }
        });
        apiActions.put(8, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : pause");
            }
        });

        apiActions.put(9, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : stop");
            }
        });

        apiActions.put(11, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : switch definition");
            }
        });
        apiActions.put(12, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : switch audio track");
            }
        });

        apiActions.put(13, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : release");
            }
        });

        apiActions.put(14, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : seek to");
            }
        });
        apiActions.put(16, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : set loop back");
            }
        });
        apiActions.put(17, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : set audio gain");
            }
        });

        apiActions.put(18, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : pause download");
            }
        });
        apiActions.put(19, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : resume download");
            }
        });

        apiActions.put(31, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : capture img");
            }
        });

        apiActions.put(33, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : prepare");
            }
        });
        // Key 15 is put after 33, but insertion order has no effect on HashMap lookup.
        apiActions.put(15, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : set outPutMute");
            }
        });
        apiActions.put(37, new ApiAction() {
            @Override
            public void execute() {
                Logger2.info(logTag, "api call : select track");
            }
        });
    }

}
