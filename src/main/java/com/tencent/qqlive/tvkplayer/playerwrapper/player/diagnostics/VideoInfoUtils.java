/*
 * Static helpers that read and adjust the player's video request info. They test flags in its
 * config map and extra request params, copy ids back from the fetched net video info, and resolve
 * start and skip-end positions in milliseconds before playback. applyStartSkipTime drives the
 * position logic and calls applyStartSkipPositions only for requests that carry a previd. Both
 * methods write their results into the wrapper param.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.PlayerWrapperInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.TVKPlayerWrapperParam;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;

public class VideoInfoUtils {
    public static String TAG = "TVKPlayer[TVKPlayerWrapper]";

    public static boolean isCacheRecordVideo(TVKPlayerVideoInfo videoInfo) {
        if (videoInfo == null) {
            return false;
        }
        // True only for an exact "cache_record_video" under compatible_mode. A null info gives
        // false.
        return "cache_record_video".equals(videoInfo.getConfigMapValue("compatible_mode", ""));
    }

    public static void clearPrevId(TVKPlayerVideoInfo videoInfo) {
        if (videoInfo == null) {
            return;
        }
        // The previd is stored in two places, and both are cleared. The extra params map must be
        // non-null.
        videoInfo.getExtraRequestParamsMap().remove("previd");
        videoInfo.removeConfigMap("vinfo_key_previd");
    }

    public static boolean hasPrevId(@NonNull TVKPlayerVideoInfo videoInfo) {
        return !TextUtils.isEmpty(videoInfo.getConfigMapValue("vinfo_key_previd", ""));
    }

    public static boolean isQAGame(TVKPlayerVideoInfo videoInfo) {
        // Case-insensitive, so "qagame" also matches. isGaotieLan compares its value
        // case-sensitively.
        return videoInfo != null && "QAGame".equalsIgnoreCase(videoInfo.getConfigMapValue("live_type", ""));
    }

    public static boolean hasPlaybackTime(TVKPlayerVideoInfo videoInfo) {
        return videoInfo != null && videoInfo.getExtraRequestParamsMap() != null && videoInfo.getExtraRequestParamsMap().containsKey("playbacktime");
    }

    public static boolean isGaotieLan(TVKPlayerVideoInfo videoInfo) {
        boolean hasInfo = videoInfo != null;
        return hasInfo && "gaotie_LAN".equals(videoInfo.getConfigMapValue("playmode", ""));
    }

    public static void syncVideoIds(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        // Null on either side does nothing. The vid is copied only for previd requests. The
        // session id is copied only from a TVKVideoInfo.
        if (playerVideoInfo != null && netVideoInfo != null) {
            if (!TextUtils.isEmpty(playerVideoInfo.getConfigMapValue("vinfo_key_previd", ""))) {
                playerVideoInfo.setVid(netVideoInfo.getVid());
            }

            if (netVideoInfo instanceof TVKVideoInfo) {
                playerVideoInfo.setSessionId(((TVKVideoInfo)netVideoInfo).getAdsid());
            }

        }
    }

    public static void applyStartSkipTime(int playMode, @NonNull TVKPlayerWrapperParam param, @NonNull TVKNetVideoInfo info, @NonNull PlayerWrapperInfo playerWrapperInfo) {
        if (param.videoInfo() == null) {
            return;
        }
        // Any play type other than 2 zeroes both positions and returns before the buffered
        // position is set.
        if (param.videoInfo().getPlayType() != 2) {
            param.startPosition(0L);
            param.skipEndPosition(0L);
            return;
        }
        boolean isQuickPlay = hasPrevId(param.videoInfo());
        boolean isPrePlay = DownloadParamBuilder.isPreviewVideo(info);
        String historyVid = param.videoInfo().getConfigMapValue("historyVid", "");
        boolean useServer = param.videoInfo().getConfigMapValue("skip_start_end", "").equals("true");
        boolean vidEquals = historyVid.equals(info.getVid());
        boolean quickPlayForceStartEnd = param.videoInfo().getConfigMapValue("force_use_app_skip_start_end", "").equals("true");

        // Previd requests consult server positions unless force_use_app_skip_start_end is "true".
        if (isQuickPlay && !quickPlayForceStartEnd) {
            applyStartSkipPositions(param, info, vidEquals, useServer);
        }

        // Unless st is 2, a start at or past the preview length is dropped, e.g. prePlayTime 300
        // with start 400000 resets to 0.
        if (info.getSt() != 2 && param.startPosition() >= info.getPrePlayTime() * 1000L) {
            Logger2.info(TAG, "dealVideoInfoStartSkipTime prePlay startPos=0");
            param.startPosition(0L);
        }

        if (isPrePlay) {
            Logger2.info(TAG, "dealVideoInfoStartSkipTime prePlay skipEndPos=0");
            param.skipEndPosition(0L);
        }

        Logger2.info(TAG, "dealVideoInfoStartSkipTime isQuickPlay=" + isQuickPlay + ", quickPlayForceStartEnd=" + quickPlayForceStartEnd + ", vidEquals=" + vidEquals + ", useServer=" + useServer);
        Logger2.info(TAG, "dealVideoInfoStartSkipTime startPosition=" + param.startPosition());
        Logger2.info(TAG, "dealVideoInfoStartSkipTime skipEndPosition=" + param.skipEndPosition());
        // Only play mode 0 seeds the buffered position with the final start.
        if (playMode == 0) {
            playerWrapperInfo.setBufferedPosition(param.startPosition());
        }

    }

    // Picks between the app's and the server's skip positions (server values are in seconds).
    public static void applyStartSkipPositions(@NonNull TVKPlayerWrapperParam param, @NonNull TVKNetVideoInfo info, boolean vidEquals, boolean useServer) {
        long startPosition = param.startPosition();
        long skipEndPosition = param.skipEndPosition();
        // Server seconds are converted to ms first. For the same vid with the server allowed, only
        // zero app values are filled: start 0 with server 90 gives 90000, while 5000 stays. For a
        // different vid, the server replaces both, zeros included, or both become 0 when the
        // server is not allowed.
        long infoStartPos = info.getStartPos() * 1000L;
        long infoEndPos = info.getEndPos() * 1000L;
        if (vidEquals && useServer) {
            if (startPosition == 0L && infoStartPos != 0L) {
                startPosition = infoStartPos;
            }

            if (skipEndPosition == 0L && infoEndPos != 0L) {
                skipEndPosition = infoEndPos;
            }
        } else if (!vidEquals && useServer) {
            startPosition = infoStartPos;
            skipEndPosition = infoEndPos;
        } else if (!vidEquals) {
            startPosition = 0L;
            skipEndPosition = 0L;
        }

        param.startPosition(startPosition);
        param.skipEndPosition(skipEndPosition);
    }

    public static void updatePlaybackTimeState(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo, PlayerWrapperInfo playerWrapperInfo) {
        if (playerVideoInfo != null && netVideoInfo != null) {
            // Only play type 1 is handled. A zero playback start drops the playbacktime param, and
            // the first-frame flag is then set exactly when that param remains.
            if (playerVideoInfo.getPlayType() != 1) {
                return;
            }
            if (netVideoInfo.getPlayBackStart() == 0L) {
                playerVideoInfo.getExtraRequestParamsMap().remove("playbacktime");
                playerWrapperInfo.setFirstFrame(false);
            }

            if (playerVideoInfo.getExtraRequestParamsMap().containsKey("playbacktime")) {
                playerWrapperInfo.setFirstFrame(true);
            } else {
                playerWrapperInfo.setFirstFrame(false);
            }

        }
    }
}
