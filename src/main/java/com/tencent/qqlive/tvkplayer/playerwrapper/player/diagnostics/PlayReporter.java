/*
 * Collects user, video and network-video details into a ThumbPlayer report-info object and hands
 * that object to the business report manager. updateUserAndVideoInfo must run first. It picks a
 * live or VOD report-info subclass by play type, fills the common fields and registers the object
 * with the manager. updateNetVideoInfo and setLiveDelay later write into that same object.
 * markStartTime and reportEndResult bracket one play session through the shared startTime field,
 * which only play types 2 and 3 ever set.
 */
package com.tencent.qqlive.tvkplayer.playerwrapper.player.diagnostics;

import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;
import com.tencent.qqlive.tvkplayer.playerconfig.ConfigUtil;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.state.PlayerState;
import com.tencent.qqlive.tvkplayer.plugin.report.util.ReportUtils;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.vinfo.TVKLiveVideoInfo;
import com.tencent.qqlive.tvkplayer.vinfo.TVKVideoInfo;
import com.tencent.thumbplayer.api.report.ITPBusinessReportManager;
import com.tencent.thumbplayer.api.report.TPDefaultReportInfo;
import com.tencent.thumbplayer.api.report.TPLiveReportInfo;
import com.tencent.thumbplayer.api.report.TPVodReportInfo;

import java.util.HashMap;

public class PlayReporter {
    public ITPBusinessReportManager reportManager;
    public TVKUserInfo userInfo;
    public TVKPlayerVideoInfo videoInfo;
    public TVKNetVideoInfo netVideoInfo;
    public TVKLiveVideoInfo liveVideoInfo;
    public TVKVideoInfo vodVideoInfo;
    public String liveDelayStr;
    /**
     * Null until updateUserAndVideoInfo runs. Its runtime class, live or VOD, decides which casts
     * in updateNetVideoInfo and setLiveDelay are valid.
     */
    public TPDefaultReportInfo reportInfo;
    /**
     * Epoch milliseconds set by markStartTime. Zero means no session is open, and reportEndResult
     * then returns early.
     */
    public long startTime;

    /**
     * Starts with empty user, video and net-video objects so the helpers can read them before any
     * update. reportInfo stays null until updateUserAndVideoInfo.
     */
    public PlayReporter(ITPBusinessReportManager reportManager) {
        this.reportManager = reportManager;
        this.userInfo = new TVKUserInfo();
        this.videoInfo = new TVKPlayerVideoInfo();
        this.netVideoInfo = new TVKNetVideoInfo();
        this.liveVideoInfo = null;
        this.vodVideoInfo = null;
        this.reportInfo = null;
    }

    private boolean isReportDisabled() {
        if (this.videoInfo == null) {
            return true;
        } else {
            // Reporting runs only when the play type is 2 or 3, a positive start time exists and a
            // report manager is present. A null videoInfo also disables it.
            return this.videoInfo.getPlayType() != 2 && this.videoInfo.getPlayType() != 3 ? true : this.startTime <= 0L || reportManager == null;
        }
    }

    private String getAppVersion() {
        return DeviceUtils.getAppVersionName(TVKCommParams.getApplicationContext());
    }

    /**
     * Prefers a "livepid" extra request param over the live info's program id. Either string is
     * parsed with default 0, so a missing or non-numeric value such as "abc" yields 0.
     */
    private int getProgramId() {
        String livepid;
        if (this.videoInfo.getExtraRequestParamsMap() != null && this.videoInfo.getExtraRequestParamsMap().containsKey("livepid")) {
            livepid = (String)this.videoInfo.getExtraRequestParamsMap().get("livepid");
            return NumberParser.parseInt(livepid, 0);
        } else {
            return this.liveVideoInfo != null ? NumberParser.parseInt(this.liveVideoInfo.getProgId(), 0) : 0;
        }
    }

    private boolean isLookBack() {
        return this.videoInfo.getExtraRequestParamsMap() != null && this.videoInfo.getExtraRequestParamsMap().containsKey("playbacktime");
    }

    private boolean isOnlineType() {
        return this.videoInfo.getPlayType() == 2 || this.videoInfo.getPlayType() == 1 || this.videoInfo.getPlayType() == 5;
    }

    private int getLoginType() {
        // LOGIN_QQ gives 1 and LOGIN_WX gives 3. Any other login with a non-empty open id gives 2,
        // and everything else gives 0.
        return this.userInfo.getLoginType() == TVKUserInfo.LoginType.LOGIN_QQ ? 1 : (this.userInfo.getLoginType() == TVKUserInfo.LoginType.LOGIN_WX ? 3 : (!TextUtils.isEmpty(this.userInfo.getOpenId()) ? 2 : 0));
    }

    /**
     * Null arguments are replaced by empty objects so later reads need no null checks. Each call
     * builds a fresh report-info object, so values written earlier by updateNetVideoInfo or
     * setLiveDelay are absent until those run again.
     */
    public void updateUserAndVideoInfo(TVKUserInfo tvkUserInfo, TVKPlayerVideoInfo tvkPlayerVideoInfo) {
        this.videoInfo = tvkPlayerVideoInfo;

        if (this.videoInfo == null) {
            this.videoInfo = new TVKPlayerVideoInfo();
        }

        this.userInfo = tvkUserInfo;
        if (this.userInfo == null) {
            this.userInfo = new TVKUserInfo();
        }

        // Type 1 gets a live report info with program id, look-back flag and report properties.
        // Types 2 and 3 get a VOD one, and every other type gets a bare live one.
        if (this.videoInfo.getPlayType() == 1) {
            this.reportInfo = new TPLiveReportInfo();
            ((TPLiveReportInfo) this.reportInfo).programId = this.getProgramId();
            ((TPLiveReportInfo) this.reportInfo).isLookBack = this.isLookBack();
            ((TPLiveReportInfo) this.reportInfo).reportInfoProperties = this.videoInfo.getReportInfoProperties().getProperties();
        } else if (this.videoInfo.getPlayType() == 2 || this.videoInfo.getPlayType() == 3) {
            this.reportInfo = new TPVodReportInfo();
        } else {
            this.reportInfo = new TPLiveReportInfo();
        }

        this.reportInfo.freeType = ReportUtils.getFreeType();
        this.reportInfo.platform = NumberParser.parseLong(AppInfo.getPlatform(), 0L);
        this.reportInfo.isOnline = this.isOnlineType();
        this.reportInfo.guid = TVKCommParams.getStaGuid();
        this.reportInfo.appVersion = this.getAppVersion();
        this.reportInfo.loginType = this.getLoginType();
        this.reportInfo.uin = this.userInfo.getUin();
        this.reportInfo.qqOpenId = this.userInfo.getOpenId();
        this.reportInfo.wxOpenId = this.userInfo.getWxOpenID();
        // reportManager must be non-null here, because it is called without a check.
        this.reportManager.setReportInfoGetter(this.reportInfo);
    }

    /**
     * Needs reportInfo from updateUserAndVideoInfo, since it is written without a null check. Both
     * typed views are cleared so a previous call's live or VOD info cannot linger. A null argument
     * becomes a plain net video info, which matches neither branch and sets only the common
     * fields.
     */
    public void updateNetVideoInfo(TVKNetVideoInfo tvkNetVideoInfo) {
        this.netVideoInfo = tvkNetVideoInfo;
        this.liveVideoInfo = null;
        this.vodVideoInfo = null;
        if (this.netVideoInfo == null) {
            this.netVideoInfo = new TVKNetVideoInfo();
        }

        if (this.netVideoInfo instanceof TVKLiveVideoInfo) {
            this.liveVideoInfo = (TVKLiveVideoInfo)this.netVideoInfo;
            ((TPLiveReportInfo) this.reportInfo).programId = this.getProgramId();
            if (this.liveVideoInfo.getCurDefinition() != null) {
                ((TPLiveReportInfo) this.reportInfo).streamId = this.liveVideoInfo.getCurDefinition().getDefnId();
            }

            ((TPLiveReportInfo) this.reportInfo).playTime = (int)this.liveVideoInfo.getPlayTime();
            ((TPLiveReportInfo) this.reportInfo).liveType = ConfigUtil.getLiveType(this.liveVideoInfo);
            ((TPLiveReportInfo) this.reportInfo).isUserPay = this.liveVideoInfo.getIsPay() > 0;
            this.reportInfo.enableP2p = this.netVideoInfo.getHlsp2p() != 0;
        } else if (this.netVideoInfo instanceof TVKVideoInfo) {
            this.vodVideoInfo = (TVKVideoInfo)this.netVideoInfo;
            if (this.vodVideoInfo.getUrlList() != null && this.vodVideoInfo.getUrlList().size() > 0) {
                // Only the first URL supplies the CDN id. An empty or null list leaves the earlier
                // value.
                this.reportInfo.cdnId = this.vodVideoInfo.getUrlList().get(0).getVt();
            }

            this.reportInfo.dlType = this.vodVideoInfo.getDownloadType();
            this.reportInfo.enableP2p = ((TVKVideoInfo)this.netVideoInfo).getFp2p() != 0;
            this.reportInfo.mediaDuration = this.vodVideoInfo.getDuration();
            // Formatted as width*height, for example 1280*720.
            this.reportInfo.mediaResolution = this.vodVideoInfo.getWidth() + "*" + this.vodVideoInfo.getHeight();
            this.reportInfo.mediaRate = NumberParser.parseInt(this.vodVideoInfo.getBitrate(), 0);
        }

        this.reportInfo.vid = this.netVideoInfo.getVid();
        this.reportInfo.testId = this.netVideoInfo.getTestId();
        // Without a current definition, mediaFormat keeps its earlier value.
        if (this.netVideoInfo.getCurDefinition() != null) {
            this.reportInfo.mediaFormat = this.netVideoInfo.getCurDefinition().getDefnId();
        }

    }

    public void setLiveDelay(String tvkLiveDelay) {
        this.liveDelayStr = tvkLiveDelay;
        // The raw string is always stored. It reaches the report only when reportInfo is a live
        // report info and the string is non-empty.
        if (this.reportInfo != null && this.reportInfo instanceof TPLiveReportInfo && !TextUtils.isEmpty(this.liveDelayStr)) {
            ((TPLiveReportInfo) this.reportInfo).liveDelay = (int) ReportUtils.parseLiveDelay(this.liveDelayStr);
        }

    }

    public void markStartTime() {
        if (this.videoInfo == null) {
            return;
        }
        // Other play types leave startTime untouched, so no session opens for them.
        if (this.videoInfo.getPlayType() != 2 && this.videoInfo.getPlayType() != 3) {
            return;
        }
        this.startTime = System.currentTimeMillis();
    }

    public void reportEndResult(PlayerState curStateEnum, String ip, String code) {
        if (this.isReportDisabled()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("stime", this.startTime);
        params.put("etime", System.currentTimeMillis());
        // Null ip becomes an empty string and null code becomes "0".
        params.put("ip", ip == null ? "" : ip);
        params.put("code", code == null ? "0" : code);
        if (!TextUtils.isEmpty(code) && !"0".equalsIgnoreCase(code) && (curStateEnum.getState() == 2 || curStateEnum.getState() == 3)) {
            HashMap<String, Object> errorParams = new HashMap<>();
            errorParams.put("etime", System.currentTimeMillis());
            errorParams.put("reason", 3);
            errorParams.put("code", code == null ? "0" : code);
        }

        // Clearing startTime closes the session, so a repeated call without a new markStartTime
        // returns early.
        this.startTime = 0L;
    }
}
