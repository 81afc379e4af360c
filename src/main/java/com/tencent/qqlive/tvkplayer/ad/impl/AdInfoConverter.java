/*
 * Converts player-side values into the forms the QAd ad SDK expects: TVKUserInfo and
 * TVKPlayerVideoInfo become QAdUserInfo and QAdVideoInfo, and integer codes for events, VIP types,
 * play types, request modes, player states and ad positions are remapped through fixed tables.
 * Every converter is static, and the only outer state is eventCodeMap, which a static initializer
 * fills at class load. Unknown inputs fall back to a default code or an empty object instead of
 * throwing. Nested classes hold ad-session data and name lookups. PlayerStateMachine keeps a
 * bounded history of player states and refuses states 1 to 7 while a switch or reopen is flagged.
 */
package com.tencent.qqlive.tvkplayer.ad.impl;

import android.content.Context;

import com.tencent.qqlive.playerinterface.QAdCommonInfo;
import com.tencent.qqlive.playerinterface.QAdErrorInfo;
import com.tencent.qqlive.playerinterface.QAdUserInfo;
import com.tencent.qqlive.playerinterface.QAdVideoInfo;
import com.tencent.qqlive.tvkplayer.ad.player.MidProvider;
import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class AdInfoConverter {

    /*
     * 播放器状态机
     *
     */
    public static class PlayerStateMachine {
        public boolean reopening; // 播放器重新打开
        public boolean switching; // 播放器切换清晰度
        /**
         * Only setStateTime changes this, and reset returns it to 0; logStates prints it ahead of
         * the history.
         */
        public long stateTime = 0L;
        public LinkedList<Integer> stateHistory = new LinkedList<>(); // 播放器状态历史

        /**
         * Seeds the history with state 0 (idel), so currentState reports 0 before any change.
         */
        public PlayerStateMachine() {
            reopening = false;
            switching = false;
            stateHistory.offer(0);
        }

        /**
         * Appends newState as the newest entry unless it repeats the current state or is blocked
         * by a pending switch or reopen; logStates runs on both the blocked path and the success
         * path.
         */
        public void changeState(int newState) {
            // Repeats are dropped. After reset the history is empty and currentState still returns
            // 0, so changeState(0) is ignored then and the history stays empty.
            if (currentState() == newState) {
                return;
            }

            // isRunningState is true for 1 to 7, so while either flag is set only 0 (or a value
            // above 7) gets through. For example, with switching true, changeState(6) logs and
            // leaves the history unchanged.
            if (isRunningState(newState) && (switching || reopening)) {
                Logger2.log("TVKPlayer-AD[TVKAdManager.java]",
                        "player state try change to "
                                + stateName(newState) + ", but switch definition or reopen");
                logStates();
                return;
            }

            // 播放器状态保存最近的 10 个
            if (stateHistory.size() >= 10) {
                // Removing the oldest entry before the add caps the list at 10: with 10 entries,
                // an 11th push drops the head and keeps the newest 10.
                stateHistory.remove();
            }

            stateHistory.add(newState);
            logStates();
        }

        public void setReopening(boolean reopening) {
            this.reopening = reopening;
        }

        public boolean isSwitching() {
            return switching;
        }

        public boolean isReopening() {
            return reopening;
        }

        public long getStateTime() {
            return stateTime;
        }

        public void setStateTime(long stateTime) {
            this.stateTime = stateTime;
        }

        public void setSwitching(boolean switching) {
            this.switching = switching;
        }

        /**
         * Empties the history rather than reseeding 0; currentState still yields 0 through its
         * empty check.
         */
        public void reset() {
            stateTime = 0L;
            switching = false;
            reopening = false;
            stateHistory.clear();
        }

        public int currentState() {
            if (stateHistory.isEmpty()) {
                return 0;
            } else {
                // The tail is the newest entry because changeState appends with add.
                return stateHistory.getLast();
            }
        }

        public void logStates() {
            StringBuilder stateDesc = new StringBuilder("player states ");
            stateDesc.append("[ ").append(stateTime).append(" | ");
            if (stateHistory.isEmpty()) {
                stateDesc.append("empty").append(" ]");
                return;
            }

            // Walks newest to oldest, joined by " <- ". For history [0, 1, 2] the text reads
            // "cgiing <- open <- idel".
            for (int i = stateHistory.size() - 1; i >= 0; i--) {
                stateDesc.append(stateName(stateHistory.get(i)));
                stateDesc.append(i > 0 ? " <- " : "");
            }

            stateDesc.append(" ]");

            Logger2.log("TVKPlayer-AD[TVKAdManager.java]", stateDesc.toString());
        }

        /**
         * Values outside 0 to 7 fall back to "idel", the same name as 0.
         */
        public static String stateName(int state) {
            switch (state) {
                case 0:
                    return "idel";
                case 1:
                    return "open";
                case 2:
                    return "cgiing";
                case 3:
                    return "cgied";
                case 4:
                    return "preparing";
                case 5:
                    return "prepared";
                case 6:
                    return "running";
                case 7:
                    return "complete";
            }

            return "idel";
        }

        /**
         * Only 0 and values above 7 return false here.
         */
        private boolean isRunningState(int newState) {
            return newState == 1
                    || newState == 2
                    || newState == 3
                    || newState == 4
                    || newState == 5
                    || newState == 6
                    || newState == 7;
        }
    }

    /*
     * 广告类型和状态
     *
     */
    public static class AdTypeAndStatus {
        public int adType;
        public int status;

        public AdTypeAndStatus(int type, int status) {
            this.adType = type;
            this.status = status;
        }

        @Override
        public String toString() {
            // For example, adType 2 with status 6 prints "mid_ad : running".
            return adTypeName(adType) + " : " + statusName(status);
        }

        public static String adTypeName(int type) {
            switch (type) {
                case 1:
                    return "pre_ad";
                case 2:
                    return "mid_ad";
                case 3:
                    return "pos_ad";
                case 4:
                    return "ivb_ad";
                case 5:
                    return "super_ivb_ad";
                case 6:
                    return "pause_ad";
                default:
                    return "unknown_ad";
            }
        }

        public static String statusName(int status) {
            switch (status) {
                case 1:
                    return "none";
                case 2:
                    return "cging";
                case 3:
                    return "cgied";
                case 4:
                    return "preparing";
                case 5:
                    return "prepared";
                case 6:
                    return "running";
                case 7:
                    return "paused";
                case 8:
                    return "done";
                default:
                    return "unknown";
            }
        }
    }

    /*
     * QAd 广告类型和名字
     *
     */
    static class AdTypeNames {
        /**
         * Only 1, 3 and 4 have names; 2 and every other value give "unknown".
         */
        public static String qadTypeName(int type) {
            switch (type) {
                case 1:
                    return "qadType_Pre";
                case 3:
                    return "qadType_Middle";
                case 4:
                    return "qadType_Bac";
            }

            return "unknown";
        }
    }

    /*
     * 广告会话相关信息
     *
     */
    static class SessionInfo {
        public TVKPlayerVideoInfo videoInfo; // 片源信息
        public TVKNetVideoInfo netVideoInfo; // 网络片源信息
        public TVKUserInfo userInfo; // 用户信息
        public String playId;
        public long startTime;
        public String errorMsg;
        public long endTime;

        /**
         * Clears video and user info, sets playId to an empty string and zeroes both times.
         * netVideoInfo and errorMsg keep their values.
         */
        public void reset() {
            videoInfo = null;
            userInfo = null;
            playId = "";
            startTime = 0;
            endTime = 0;
        }
    }

    /*
     * QAd 错误信息
     *
     */
    static class ErrorInfo {
        public int type;
        public int code;
        public int subCode;
        public QAdErrorInfo error; // 广告定义的错误信息
    }

    /*
     * 广告状态信息
     *
     */
    static class StatusInfo {
        public int code;
        public String message;
    }

    /*
     * QAd 状态标记信息
     *
     */
    static class FlagInfo2 {
        public int mode;
        public int state;
        public boolean enabled;
        public boolean paused;
        public int priority;
    }

    /*
     * 给 QAd 传递事件的信息
     *
     */
    static class EventInfo {
        public int type;
        public int code;
        public int subCode;
        public String message;
        public Object extra;
    }

    /*
     * QAd 进度信息
     *
     */
    static class ProgressInfo {
        public long positionMs;
        public long durationMs;
        public int flag;
    }

    /*
     * QAd 侧向 应用层 参数回调的信息
     *
     */
    static class CallbackArgs {
        public int what;
        public int arg;
        public Object obj;
        public Object extra;
    }

    // 事件码映射，未收录的事件码对应 0
    public static Map<Integer, Integer> eventCodeMap = new HashMap<>();

    static {
        // Filled once at class load. Keys are the incoming codes and values are what toAdEventCode
        // returns.
        eventCodeMap.put(10006, 13);
        eventCodeMap.put(10201, 11);
        eventCodeMap.put(10103, 1);
        eventCodeMap.put(10104, 2);
        eventCodeMap.put(10110, 15);
        eventCodeMap.put(10111, 8);
        eventCodeMap.put(10112, 14);
        eventCodeMap.put(10107, 4);
        eventCodeMap.put(10113, 5);
        eventCodeMap.put(10108, 6);
        eventCodeMap.put(10109, 7);
        eventCodeMap.put(16000, 12);
        eventCodeMap.put(16100, 10);
    }

    /**
     * Looks the code up in eventCodeMap. For example, 10103 gives 1, 10006 gives 13 and 12345
     * gives 0.
     */
    public static int toAdEventCode(int code) {
        if (eventCodeMap.containsKey(code)) {
            return eventCodeMap.get(code);
        }

        return 0;
    }

    /**
     * Never returns null. A null input yields a default-constructed QAdUserInfo with no fields
     * copied.
     */
    public static QAdUserInfo toQAdUserInfo(TVKUserInfo info) {
        QAdUserInfo adUserInfo = new QAdUserInfo();
        if (info == null) {
            return adUserInfo;
        }

        adUserInfo.setUin(info.getUin());
        adUserInfo.setLoginCookie(info.getLoginCookie());
        adUserInfo.setVip(info.isVip());
        adUserInfo.setVipType(toVipTypeCode(info.getVipType()));
        adUserInfo.setAccessToken(info.getAccessToken());
        adUserInfo.setOAuthConsumerKey(info.getOauthConsumeKey());
        adUserInfo.setOpenId(info.getOpenId());
        adUserInfo.setPf(info.getPf());

        return adUserInfo;
    }

    /**
     * Compares by identity, so a null vipType or any other enum value gives 0.
     */
    public static int toVipTypeCode(TVKUserInfo.VipType vipType) {
        if (vipType == TVKUserInfo.VipType.TENCENT_VIDEO) {
            return 1;
        } else if (vipType == TVKUserInfo.VipType.SUPPLEMENT_CARD) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Never returns null. A null input gives an empty QAdVideoInfo.
     */
    public static QAdVideoInfo toQAdVideoInfo(TVKPlayerVideoInfo info) {
        QAdVideoInfo videoInfo = new QAdVideoInfo();
        if (info == null) {
            return videoInfo;
        }

        String flowId = "";
        // Any exception while reading "flowid" is swallowed, so flowId stays "" and the rest of
        // the copy still runs.
        try {
            flowId = info.getExtraRequestParamValue("flowid", "");
        } catch (Exception ignored) {
        }

        videoInfo.setVid(info.getVid());
        videoInfo.setCid(info.getCid());
        videoInfo.setPlayType(toQAdType(info.getPlayType()));
        videoInfo.setVideoDuration(info.getVideoDuration());
        videoInfo.setAdParamsMap(info.getAdParamsMap());
        videoInfo.setAdReportInfoMap(info.getAdReportInfoMap());
        videoInfo.setAdRequestParamMap(info.getAdRequestParamMap());
        videoInfo.setSessionId(info.getSessionId());
        // Each config key is read with "" as its fallback value.
        videoInfo.setNextVid(info.getConfigMapValue("next_vid", ""));
        videoInfo.setNextCid(info.getConfigMapValue("next_cid", ""));
        videoInfo.setPlayMode(info.getConfigMapValue("playmode", ""));
        videoInfo.setSecondPlayVid(info.getConfigMapValue("vinfo_key_previd", ""));
        videoInfo.setFlowId(flowId);

        return videoInfo;
    }

    /**
     * Values 1 to 4 pass through unchanged, and anything else, such as 0 or 7, becomes 1.
     */
    public static int toQAdType(int type) {
        if (type == 1) {
            return 1;
        } else if (type == 2) {
            return 2;
        } else if (type == 3) {
            return 3;
        } else if (type == 4) {
            return 4;
        }

        return 1;
    }

    /**
     * The first four calls are static setters on QAdCommonInfo, so they are not tied to the
     * returned object. Only mid and staGuid are set on the new instance.
     */
    public static QAdCommonInfo buildQAdCommonInfo(Context context) {
        QAdCommonInfo.setPlatform(AppInfo.getPlatform());
        QAdCommonInfo.setSdtfrom(AppInfo.getSdtfrom());
        QAdCommonInfo.setPlayerLevel(DeviceUtils.getPlayerLevel());
        QAdCommonInfo.setFreeNetFlowRequestMap(TVKCommParams.mFreeNetFlowRequestMap);

        QAdCommonInfo info = new QAdCommonInfo();
        info.setMid(MidProvider.getMid(context));
        info.setStaGuid(TVKCommParams.getStaGuid());

        return info;
    }

    /**
     * Modes 0 and 1 both map to 1, 2 maps to 2, and any other value maps to 0.
     */
    public static int toRequestModeCode(int mode) {
        if (mode == 0) {
            return 1;
        } else if (mode == 1) {
            return 1;
        } else if (mode == 2) {
            return 2;
        }

        return 0;
    }

    /**
     * Joins a prefix, the code and sysInfo with underscores. For example, what=2, errCode=101,
     * sysInfo="x" gives "ad_play_error_101_x". A null sysInfo appears as "null" through string
     * concatenation.
     */
    public static String buildErrorMessage(int what, int errCode, String sysInfo) {
        if (what == 1) {
            // 广告请求失败
            return "ad_request_error" + "_" + errCode + "_" + sysInfo;
        } else if (what == 2) {
            return "ad_play_error" + "_" + errCode + "_" + sysInfo;
        }

        return "ERR_TYPE" + "_" + errCode + "_" + sysInfo;
    }

    // 播放器状态相关

    public static int toPlayerStateCode(int state) {
        if (state == 0) {
            return 1;
        } else if (state == 1) {
            return 2;
        } else if (state == 2) {
            return 3;
        } else if (state == 3) {
            return 4;
        } else if (state == 4) {
            return 5;
        } else if (state == 5) {
            return 6;
        } else if (state == 6) {
            return 7;
        } else if (state == 7) {
            return 8;
        }

        return 1;
    }

    // 广告类型相关

    public static int toPositionCode(int type) {
        if (type == 1) {
            return 1;
        } else if (type == 3) {
            return 2;
        } else if (type == 4) {
            return 3;
        } else if (type == 11) {
            return 5;
        } else if (type == 15) {
            return 7;
        } else if (type == 18) {
            return 8;
        }

        return -1;
    }

    /**
     * Returns 1 for every input, which adTypeName shows as "pre_ad".
     */
    public static int getDefaultType(int type) {
        return 1;
    }

    /**
     * Returns 1 for every input, which statusName shows as "none".
     */
    public static int getDefaultStatus(int flag) {
        return 1;
    }
}
