/*
 * Picks a player type and a decoder type for a video by running a chain of annotated static rules,
 * each returning -1 when it has no opinion. choosePlayerStrategy and chooseDecoderStrategy get
 * their rules from TVKPlayerAnnotations.getPriorityMethods, sorted from LEVEL1 upward, and call
 * each one reflectively. The first result other than -1 wins. If no rule answers, or any call
 * throws, the result is 0. chooseDecoderStrategy takes the player type as input, so it is meant to
 * run after choosePlayerStrategy.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.strategy;

import android.content.Context;
import android.os.Build;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.DownloadParamBuilder;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics.VideoInfoUtils;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;
import com.tencent.thumbplayer.api.TPPlayerMgr;

import java.lang.reflect.Method;
import java.util.ArrayList;

/*
 * 移动端播放策略
 */
public class TVKAPhonePlayerStrategy {
    public static final String TAG = "TVKPlayer[TVKAPhonePlayerStrategy.java]";
    public static final String PLAYER_AUTO = "auto";
    public static final String PLAYER_SYSTEM = "system";
    public static final String PLAYER_SELF = "self";
    public static final String PLAYER_SELF_SOFT = "self_soft";
    public static final String PLAYER_VIDEO_CAPTURE = "video_capture";

    /**
     * Maps a config string, ignoring case, to a player code: "system" gives 3, "self" and
     * "self_soft" both give 1, and "auto" gives 0.
     */
    public static int getPlayerByConfig(String playerConfig) {
        if (PLAYER_SYSTEM.equalsIgnoreCase(playerConfig)) {
            return 3;
        } else if (PLAYER_SELF_SOFT.equalsIgnoreCase(playerConfig)) {
            return 1;
        } else if (PLAYER_SELF.equalsIgnoreCase(playerConfig)) {
            return 1;
        } else if (PLAYER_AUTO.equalsIgnoreCase(playerConfig)) {
            return 0;
        }

        // An unknown value, an empty string or null (equalsIgnoreCase(null) is false) also falls
        // through to 0, so this never returns -1 and a rule that ends here always stops the chain.
        return 0;
    }

    /**
     * Runs the DECODER rules in this order: getDecoderByPlayer (LEVEL1), getSpecialConfigDecoder,
     * getFormatConfigDecoder, getAppForceDecoder, getConfigDecoder (LEVEL5). getConfigDecoder
     * never returns -1, so in practice it is the last rule reached.
     */
    public static int chooseDecoderStrategy(int playerType, TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        int decoderType = -1;
        // get ordered Methods
        ArrayList<Method> orderMethods = TVKPlayerAnnotations.getPriorityMethods(
                TVKAPhonePlayerStrategy.class, TVKPlayerAnnotations.PriorityType.DECODER);
        try {
            for (Method method : orderMethods) {
                // Arguments are chosen only by parameter count: two-argument rules get both infos,
                // and zero-argument rules get nothing. A new rule must match one of these
                // signatures and return an int, or the call throws.
                if (method.getParameterTypes().length == 2) {
                    decoderType = (Integer) method.invoke(null, playerVideoInfo, netVideoInfo);
                } else if (method.getParameterTypes().length == 1) {
                    if (method.getName().equalsIgnoreCase("getDecoderByPlayer")) {// getDecoderByPlayer takes the player type instead of the video info
                        decoderType = (Integer) method.invoke(null, playerType);
                    } else {
                        decoderType = (Integer) method.invoke(null, playerVideoInfo);
                    }
                } else {
                    decoderType = (Integer) method.invoke(null);
                }

                //call methods, if return not default return values, then return directly
                if (decoderType != -1) {
                    Logger.i(TAG, "chooseDecoderStrategy, " + method.getName() + " return:" + decoderType);
                    return decoderType;
                }
            }
        } catch (Exception e) {
            // Any exception ends the whole loop, not just the current rule, so later rules are
            // skipped and the method falls back to 0. A rule's own exception arrives wrapped in
            // InvocationTargetException.
            Logger.e(TAG, "chooseDecoderStrategy has exception:" + e.toString());
        }
        Logger.i(TAG, "chooseDecoderStrategy nothing , return auto");
        return 0;
    }

    /**
     * Runs the PLAYER rules from LEVEL1 to LEVEL6: getThumbPlayerUnenable, getSpecialScenePlayer,
     * getFormatForcePlayer, getFormatConfigPlayer, getAppForcePlayer, getConfigPlayer. For
     * example, a DRM video with ThumbPlayer enabled and no special play mode stops at LEVEL3 with
     * 1.
     */
    public static int choosePlayerStrategy(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        int playerType = -1;
        // get ordered Methods
        ArrayList<Method> orderMethods = TVKPlayerAnnotations.getPriorityMethods(
                TVKAPhonePlayerStrategy.class, TVKPlayerAnnotations.PriorityType.PLAYER);
        try {
            for (Method method : orderMethods) {
                if (method.getParameterTypes().length == 2) {
                    playerType = (Integer) method.invoke(null, playerVideoInfo, netVideoInfo);
                } else if (method.getParameterTypes().length == 1) {
                    // Unlike the decoder chain, every one-argument player rule receives
                    // playerVideoInfo.
                    playerType = (Integer) method.invoke(null, playerVideoInfo);
                } else {
                    playerType = (Integer) method.invoke(null);
                }

                //call methods, if return not default return values, then return directly
                if (playerType != -1) {
                    Logger.i(TAG, "choosePlayerStrategy, " + method.getName() + " return:" + playerType);
                    return playerType;
                }
            }
        } catch (Exception e) {
            Logger.e(TAG, "choosePlayerStrategy has exception:" + e.toString());
        }
        Logger.i(TAG, "choosePlayerStrategy nothing, return auto");
        return 0;

    }

    /**
     * Last player rule (LEVEL6), read from the per-play-type player config. Because
     * getPlayerByConfig never returns -1, the chain always ends here at the latest.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL6, type = TVKPlayerAnnotations.PriorityType.PLAYER)
    public static int getConfigPlayer(TVKPlayerVideoInfo playerVideoInfo) {
        String playerConfig = "";
        // Play types 2, 3 and 9 share the vod config, 1 uses live and 8 uses loop. Any other play
        // type leaves the string empty, which maps to 0.
        switch (playerVideoInfo.getPlayType()) {
            case 2:
            case 3:
            case 9:
                playerConfig = TVKMediaPlayerConfig.PlayerConfig.vod_player.getValue();
                break;
            case 1:
                playerConfig = TVKMediaPlayerConfig.PlayerConfig.live_player.getValue();
                break;
            case 8:
                playerConfig = TVKMediaPlayerConfig.PlayerConfig.loop_player.getValue();
                break;
        }

        return getPlayerByConfig(playerConfig);
    }

    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL5, type = TVKPlayerAnnotations.PriorityType.PLAYER)
    public static int getAppForcePlayer(TVKPlayerVideoInfo playerVideoInfo) {
        // The "player_forcetype" map entry defaults to "0", and a non-numeric value also parses to
        // 0, so only the values 1, 2 and 3 force a result. Here 1 gives player 3, and 2 or 3 give
        // player 1.
        String playerStr = playerVideoInfo.getConfigMapValue("player_forcetype",
                String.valueOf(0));
        int player = NumberParser.parseInt(playerStr, 0);
        switch (player) {
            case 1:
                return 3;
            case 2:
            case 3:
                return 1;
        }
        return -1;
    }

    /**
     * Checks are ordered: DRM first, then live FLV streaming, then a format DownloadParamBuilder
     * accepts. Each of these gives 1.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL3, type = TVKPlayerAnnotations.PriorityType.PLAYER)
    public static int getFormatForcePlayer(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        int result = getDrmPlayer(playerVideoInfo, netVideoInfo);
        if (-1 != result) {
            Logger.i(TAG, "choosePlayerStrategy getDrmPlayer, return " + result);
            return result;
        }
        if (DownloadParamBuilder.isLiveStreamingFlv(playerVideoInfo, netVideoInfo)) {
            Logger.i(TAG, "choosePlayerStrategy liveStreamingFlv, return 1");
            return 1;
        }
        if (DownloadParamBuilder.isSupportedFormat(TAG, netVideoInfo)) {
            return 1;
        }
        return -1;
    }

    /**
     * Either the "video_capture" play mode or a video that VideoInfoUtils.isQAGame accepts forces
     * 1, ahead of any format or config rule.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL2, type = TVKPlayerAnnotations.PriorityType.PLAYER)
    public static int getSpecialScenePlayer(TVKPlayerVideoInfo playerVideoInfo) {
        String playMode = playerVideoInfo.getConfigMapValue("playmode", "");
        if (PLAYER_VIDEO_CAPTURE.equals(playMode)) {
            return 1;
        }
        if (VideoInfoUtils.isQAGame(playerVideoInfo)) {
            return 1;
        }
        return -1;
    }

    /**
     * Highest-priority player rule: when TPPlayerMgr reports ThumbPlayer disabled, the result is 3
     * regardless of everything else.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL1, type = TVKPlayerAnnotations.PriorityType.PLAYER)
    public static int getThumbPlayerUnenable() {
        if (!TPPlayerMgr.isThumbPlayerEnable()) {
            Logger.i(TAG, "choosePlayerStrategy isThumbPlayerEnable is false, return system only");
            return 3;
        }
        return -1;
    }

    /**
     * Needs a non-null netVideoInfo; only the current definition is inspected, and a missing
     * definition counts as not DRM.
     */
    public static boolean isDrmVideo(TVKNetVideoInfo netVideoInfo) {
        if (null == netVideoInfo.getCurDefinition()) {
            return false;
        }
        // Only the drm values 2, 5 and 6 count as DRM; any other value, such as 0, does not.
        boolean isDrm = netVideoInfo.getCurDefinition().getDrm() == 2;
        isDrm = isDrm || netVideoInfo.getCurDefinition().getDrm() == 5;
        isDrm = isDrm || netVideoInfo.getCurDefinition().getDrm() == 6;
        return isDrm;
    }

    /**
     * Decoder side of the same "player_forcetype" setting. Value 1 or 2 gives decoder 2, and 3
     * gives decoder 3. Combined with getAppForcePlayer, forcetype 1 yields player 3 with decoder
     * 2, and forcetype 3 yields player 1 with decoder 3.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL4, type = TVKPlayerAnnotations.PriorityType.DECODER)
    public static int getAppForceDecoder(TVKPlayerVideoInfo playerVideoInfo) {
        String playerStr = playerVideoInfo.getConfigMapValue("player_forcetype",
                String.valueOf(0));

        switch (NumberParser.parseInt(playerStr, 0)) {
            case 1:
            case 2:
                return 2;
            case 3:
                return 3;
        }
        return -1;
    }

    /**
     * Not a rule by itself; reached through getFormatConfigPlayer. A null info or non-HEVC content
     * returns -1.
     */
    public static int getH265Player(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        if (null == playerVideoInfo || null == netVideoInfo) {
            return -1;
        }

        if (netVideoInfo.isHevc()) {
            String value = "";
            // For HEVC with a play type other than 1, 2 or 3, the value stays empty, and
            // getPlayerByConfig turns it into 0 rather than -1. That still ends the player chain
            // at LEVEL4.
            switch (playerVideoInfo.getPlayType()) {
                case 1:
                    value = TVKMediaPlayerConfig.PlayerConfig.live_hevc_player.getValue();
                    break;
                case 2:
                case 3:
                    value = TVKMediaPlayerConfig.PlayerConfig.hevc_player.getValue();
                    break;
            }
            return getPlayerByConfig(value);
        }

        return -1;
    }

    /**
     * Same HEVC config lookup as getH265Player, mapped to decoder codes instead; non-HEVC content
     * or null input returns -1.
     */
    public static int getH265Decoder(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        if (null == playerVideoInfo || null == netVideoInfo) {
            return -1;
        }

        if (netVideoInfo.isHevc()) {
            String value = "";
            switch (playerVideoInfo.getPlayType()) {
                case 1:
                    value = TVKMediaPlayerConfig.PlayerConfig.live_hevc_player.getValue();
                    break;
                case 2:
                case 3:
                    value = TVKMediaPlayerConfig.PlayerConfig.hevc_player.getValue();
                    break;
            }

            // "self" gives 2 and "self_soft" gives 3. Any other value, including "system", "auto"
            // or empty, gives 0, so HEVC content always ends the decoder chain at LEVEL3.
            if (PLAYER_SELF.equalsIgnoreCase(value)) {
                return 2;
            } else if (PLAYER_SELF_SOFT.equalsIgnoreCase(value)) {
                return 3;
            }
            return 0;
        }

        return -1;
    }

    /**
     * Player codes 3 and 4 both force decoder 2; the log text calls this "hard first". Any other
     * player code leaves the decision to later rules.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL1, type = TVKPlayerAnnotations.PriorityType.DECODER)
    public static int getDecoderByPlayer(int playerType) {
        int decoderType = -1;
        if (playerType == 3) {
            Logger.i(TAG, "chooseDecoderStrategy system only, return hard first");
            decoderType = 2;
        } else if (playerType == 4) {
            Logger.i(TAG, "chooseDecoderStrategy system first, return hard first");
            decoderType = 2;
        }
        return decoderType;
    }

    /**
     * Last decoder rule (LEVEL5), using the same per-play-type config as getConfigPlayer. Here
     * "self" and "system" give 2, "self_soft" gives 3, and anything else, including an unmatched
     * play type, gives 0. It never returns -1.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL5, type = TVKPlayerAnnotations.PriorityType.DECODER)
    public static int getConfigDecoder(TVKPlayerVideoInfo playerVideoInfo) {
        String decoderConfig = "";
        switch (playerVideoInfo.getPlayType()) {
            case 2:
            case 3:
            case 9:
                decoderConfig = TVKMediaPlayerConfig.PlayerConfig.vod_player.getValue();
                break;
            case 1:
                decoderConfig = TVKMediaPlayerConfig.PlayerConfig.live_player.getValue();
                break;
            case 8:
                decoderConfig = TVKMediaPlayerConfig.PlayerConfig.loop_player.getValue();
                break;

        }
        if (PLAYER_SELF.equalsIgnoreCase(decoderConfig)) {
            return 2;
        } else if (PLAYER_SELF_SOFT.equalsIgnoreCase(decoderConfig)) {
            return 3;
        } else if (PLAYER_SYSTEM.equalsIgnoreCase(decoderConfig)) {
            return 2;
        }

        return 0;

    }

    /**
     * HEVC config takes precedence; otherwise a format DownloadParamBuilder accepts gives decoder
     * 1.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL3, type = TVKPlayerAnnotations.PriorityType.DECODER)
    public static int getFormatConfigDecoder(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        int result = getH265Decoder(playerVideoInfo, netVideoInfo);
        if (-1 != result) {
            Logger.i(TAG, "chooseDecoderStrategy getH265Decoder, return " + result);
            return result;
        }

        if (DownloadParamBuilder.isSupportedFormat(TAG, netVideoInfo)) {
            return 1;
        }
        return -1;
    }

    /**
     * Wraps getH265Player so that the HEVC player config sits at LEVEL4, below the format and DRM
     * checks of LEVEL3.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL4, type = TVKPlayerAnnotations.PriorityType.PLAYER)
    public static int getFormatConfigPlayer(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        int result = getH265Player(playerVideoInfo, netVideoInfo);
        if (-1 != result) {
            Logger.i(TAG, "choosePlayerStrategy getH265Player, return " + result);
            return result;
        }
        return -1;
    }


    /**
     * Three checks in order, each giving 3 when it applies: the SDK 19 resolution blacklist, the
     * "video_capture" play mode, then the device and MediaCodec check in getAppConfigDecoder.
     */
    @TVKPlayerAnnotations.PriorityInfo(level = TVKPlayerAnnotations.PriorityLevel.LEVEL2, type = TVKPlayerAnnotations.PriorityType.DECODER)
    public static int getSpecialConfigDecoder(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        int result = getPlayModeByBlacklist(netVideoInfo);
        if (-1 != result) {
            Logger.i(TAG, "chooseDecoderStrategy getPlayModeByBlacklist, return " + result);
            return result;
        }


        String playMode = playerVideoInfo.getConfigMapValue("playmode", "");
        if (PLAYER_VIDEO_CAPTURE.equals(playMode)) {
            result = 3;
            Logger.i(TAG, "chooseDecoderStrategy getPlayModeDecoder, return " + result);
            return result;
        }

        result = getAppConfigDecoder(TVKCommParams.getApplicationContext());
        if (-1 != result) {
            Logger.i(TAG, "chooseDecoderStrategy getAppConfigDecoder, return " + result);
            return result;
        }
        return -1;
    }

    /**
     * Returns 1 for DRM content and -1 otherwise; both infos must be non-null.
     */
    public static int getDrmPlayer(TVKPlayerVideoInfo playerVideoInfo, TVKNetVideoInfo netVideoInfo) {
        if (null == playerVideoInfo || null == netVideoInfo) {
            return -1;
        }

        if (isDrmVideo(netVideoInfo)) {
            return 1;
        }
        return -1;
    }

    //黑名单配置的，是否强制软解
    public static int getPlayModeByBlacklist(TVKNetVideoInfo netVideoInfoData) {

        int result = -1;

        boolean is_api19_480p_below_force_soft = TVKMediaPlayerConfig.PlayerConfig.is_api19_480p_below_force_soft.getValue();
        int width = 0;
        int height = 0;

        // Applies only when the config flag is on and the device runs API level 19 exactly. Every
        // other device returns -1 here.
        if (is_api19_480p_below_force_soft && 19 == Build.VERSION.SDK_INT) {


            // Width and height come only from a TVKVideoInfo; any other TVKNetVideoInfo leaves
            // them at 0.
            if (netVideoInfoData != null && netVideoInfoData instanceof TVKVideoInfo) {
                width = ((TVKVideoInfo) netVideoInfoData).getWidth();
                height = ((TVKVideoInfo) netVideoInfoData).getHeight();
            }

            // An unknown size (either dimension 0) gives -1, so the video is not forced to soft
            // decoding.
            if (width != 0 && height != 0) {

                long wxh = width * height;
                // Strictly below 921600 pixels forces 3. For example, 854x480 gives 409920 and
                // returns 3, while 1280x720 gives exactly 921600 and returns -1.
                if (wxh < 921600) {
                    result = 3;
                }

            }
        }

        return result;

    }

    // soft decoding unless the device is supported and MediaCodec is enabled in the config
    public static int getAppConfigDecoder(Context context) {
        int result = -1;

        // Whether the device is supported is decided by DeviceSupport.isSupported. The -1 for a
        // supported device with is_use_mediacodec on lets later decoder rules decide.
        if (DeviceSupport.isSupported(context)) {
            if (TVKMediaPlayerConfig.PlayerConfig.is_use_mediacodec.getValue()) {
                result = -1;
            } else {
                result = 3;
            }

        } else {
            result = 3;
        }

        return result;
    }
}
