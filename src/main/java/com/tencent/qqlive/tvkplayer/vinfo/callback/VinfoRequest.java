/*
 * Carries one video-info request: the Android context, user and player inputs, the resulting
 * TVKNetVideoInfo, its option bag, start and end times, and stopped and released flags. The three
 * config-mode queries derive their answers from the player video info's config map. Its fields are
 * public and its setters do plain assignment.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKUserInfo;

public class VinfoRequest {
    public Context context = null;
    public TVKUserInfo userInfo = null;
    public TVKPlayerVideoInfo playerVideoInfo = null;
    public TVKNetVideoInfo netVideoInfo = null;
    public VinfoParams vinfo = null;
    public long startTime = 0;
    /**
     * endTime starts at -1 and keeps that value until setEndTime is called, while startTime starts
     * at 0.
     */
    public long endTime = -1;
    public boolean released = false;
    public boolean stopped = false;

    public VinfoRequest() { }

    public boolean isStopped() {
        return stopped;
    }

    public TVKUserInfo getUserInfo() {
        return userInfo;
    }

    public TVKPlayerVideoInfo getPlayerVideoInfo() {
        return playerVideoInfo;
    }

    public TVKNetVideoInfo getNetVideoInfo() {
        return netVideoInfo;
    }

    public VinfoParams getVinfo() {
        return vinfo;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isReleased() {
        return released;
    }

    /**
     * Checks the "playmode" config entry for "video_capture". A null playerVideoInfo
     * short-circuits to false without reading the config, and calling equals on the literal keeps
     * a null config value from throwing.
     */
    public boolean isVideoCapture() {
        return (playerVideoInfo != null) &&
                ("video_capture".equals(
                        playerVideoInfo.getConfigMapValue("playmode", "")));
    }

    /**
     * Follows the same pattern as isVideoCapture, checking "compatible_mode" for
     * "cache_record_video".
     */
    public boolean isCacheRecordVideo() {
        return (playerVideoInfo != null) &&
                ("cache_record_video".equals(
                        playerVideoInfo.getConfigMapValue("compatible_mode", "")));
    }

    /**
     * TextUtils.isEmpty counts both null and a zero-length string as empty, so this returns true
     * only when "vinfo_key_previd" holds at least one character.
     */
    public boolean hasPreviewId() {
        return (playerVideoInfo != null) &&
                (!TextUtils.isEmpty(playerVideoInfo.getConfigMapValue("vinfo_key_previd", "")));
    }

    public Context getContext() {
        return context;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public void setReleased(boolean released) {
        this.released = released;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setUserInfo(TVKUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setPlayerVideoInfo(TVKPlayerVideoInfo playerVideoInfo) {
        this.playerVideoInfo = playerVideoInfo;
    }

    public void setNetVideoInfo(TVKNetVideoInfo netVideoInfo) {
        this.netVideoInfo = netVideoInfo;
    }

    public void setVinfo(VinfoParams vinfo) {
        this.vinfo = vinfo;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

}
