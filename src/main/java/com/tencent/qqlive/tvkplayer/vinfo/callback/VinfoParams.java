/*
 * Mutable bag of video-info request options with public fields and plain getters and setters, none
 * of which validate or transform values. The constructor fills defaults, copy() builds an
 * independent instance, and copyFrom overwrites this one in place. VinfoTask takes a copy of a
 * request's options, so later edits to the request's instance do not reach a running task. Because
 * the fields are public, callers can assign them directly and skip the setters with the same
 * effect.
 */
package com.tencent.qqlive.tvkplayer.vinfo.callback;

import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;

public class VinfoParams {
    public String vid;
    public String streamId;
    public String cookie;
    public boolean cacheOnly;
    public boolean reportEnabled;
    public boolean richMediaEnabled;
    public int definition;
    public boolean autoSwitch;
    public boolean hdrEnabled;
    public String extraInfo;
    public String sessionId;

    public boolean useCache;
    public int retryCount;
    /**
     * The constructor sets neither timeoutMs nor extraInfo, so a fresh instance has timeoutMs 0
     * and extraInfo null until setTimeoutMs, setExtraInfo, copy or copyFrom assigns them.
     */
    public long timeoutMs;

    /**
     * Defaults give empty strings for vid, streamId, cookie and sessionId, definition 0,
     * retryCount -1, and true for useCache, autoSwitch, hdrEnabled, cacheOnly and reportEnabled.
     */
    public VinfoParams() {
        setVid("");
        setDefinition(0);
        setStreamId("");

        setUseCache(true);
        setAutoSwitch(true);
        setHdrEnabled(true);
        setCookie("");
        setRetryCount(-1);
        setCacheOnly(true);
        setReportEnabled(true);
        // The rich-media default comes from the player config at construction time, so instances
        // built before and after a config change can differ.
        setRichMediaEnabled(TVKMediaPlayerConfig.PlayerConfig.enable_vod_rich_media.getValue());
        setSessionId("");
    }

    public String getVid() {
        return vid;
    }

    public int getDefinition() {
        return definition;
    }

    public String getStreamId() {
        return streamId;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isAutoSwitch() {
        return autoSwitch;
    }

    public boolean isHdrEnabled() {
        return hdrEnabled;
    }

    public boolean isCacheOnly() {
        return cacheOnly;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public String getCookie() {
        return cookie;
    }

    public boolean isRichMediaEnabled() {
        return richMediaEnabled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getTimeoutMs() {
        return timeoutMs;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * Copies all fourteen fields. The new instance runs the constructor first, which reads the
     * config again, but every field, richMediaEnabled included, is then overwritten with this
     * instance's value. Strings are shared by reference, which is safe to share because Java
     * strings are immutable, so the result is independent of the source.
     */
    public VinfoParams copy() {
        VinfoParams test = new VinfoParams();
        test.vid = this.vid;
        test.definition = this.definition;
        test.streamId = this.streamId;
        test.useCache = this.useCache;
        test.autoSwitch = this.autoSwitch;
        test.hdrEnabled = this.hdrEnabled;
        test.cookie = this.cookie;
        test.retryCount = this.retryCount;
        test.cacheOnly = this.cacheOnly;
        test.reportEnabled = this.reportEnabled;
        test.richMediaEnabled = this.richMediaEnabled;
        test.timeoutMs = this.timeoutMs;
        test.extraInfo = this.extraInfo;
        test.sessionId = this.sessionId;
        return test;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setCacheOnly(boolean cacheOnly) {
        this.cacheOnly = cacheOnly;
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public void setRichMediaEnabled(boolean richMediaEnabled) {
        this.richMediaEnabled = richMediaEnabled;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public void setAutoSwitch(boolean autoSwitch) {
        this.autoSwitch = autoSwitch;
    }

    public void setHdrEnabled(boolean hdrEnabled) {
        this.hdrEnabled = hdrEnabled;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setTimeoutMs(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * Assigns the same fourteen fields as copy(), through the setters, onto this existing object.
     * A null argument throws NullPointerException before any field changes.
     */
    public void copyFrom(VinfoParams data) {
        setVid(data.vid);
        setDefinition(data.definition);
        setStreamId(data.streamId);

        setUseCache(data.useCache);
        setAutoSwitch(data.autoSwitch);
        setHdrEnabled(data.hdrEnabled);
        setCookie(data.cookie);
        setRetryCount(data.retryCount);
        setCacheOnly(data.cacheOnly);
        setReportEnabled(data.reportEnabled);
        setRichMediaEnabled(data.richMediaEnabled);
        setTimeoutMs(data.timeoutMs);
        setExtraInfo(data.extraInfo);
        setSessionId(data.sessionId);
    }

}
