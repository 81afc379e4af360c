// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers.
package com.tencent.qqlive.tvkplayer.api;

import java.util.HashMap;
import java.util.Map;

/** Which video to play and how, with the caller's extra settings and report fields. */
public class TVKPlayerVideoInfo {
    /** Play types. */
    public static final int PLAYER_TYPE_ONLINE_VOD = 2;

    private String vid = "";
    private String cid = "";
    private int playType = PLAYER_TYPE_ONLINE_VOD;
    private int bizId;
    private String sessionId = "";
    private String xml = "";
    private long videoDuration;
    private boolean needCharge;
    private Object extraObject;
    private final Map<String, String> configMap = new HashMap<>();
    private final Map<String, String> extraRequestParamsMap = new HashMap<>();
    private final Map<String, String> proxyExtraMap = new HashMap<>();
    private final Map<String, String> adParamsMap = new HashMap<>();
    private final Map<String, String> adReportInfoMap = new HashMap<>();
    private final Map<String, String> adRequestParamMap = new HashMap<>();
    private final TVKProperties reportInfoProperties = new TVKProperties();

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getBizId() {
        return bizId;
    }

    public void setBizId(int bizId) {
        this.bizId = bizId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The video-info answer the caller already has (XML), if any. */
    public String getXml() {
        return xml;
    }

    public void setXml(String xml) {
        this.xml = xml;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long ms) {
        this.videoDuration = ms;
    }

    public boolean isNeedCharge() {
        return needCharge;
    }

    public void setNeedCharge(boolean needCharge) {
        this.needCharge = needCharge;
    }

    public Object getExtraObject() {
        return extraObject;
    }

    public void setExtraObject(Object o) {
        this.extraObject = o;
    }

    public Map<String, String> getConfigMap() {
        return configMap;
    }

    public void addConfigMap(String key, String value) {
        configMap.put(key, value);
    }

    public String getConfigMapValue(String key, String defaultValue) {
        String v = configMap.get(key);
        return v == null ? defaultValue : v;
    }

    public void removeConfigMap(String key) {
        configMap.remove(key);
    }

    public Map<String, String> getExtraRequestParamsMap() {
        return extraRequestParamsMap;
    }

    public void addExtraRequestParamsMap(String key, String value) {
        extraRequestParamsMap.put(key, value);
    }

    public String getExtraRequestParamValue(String key, String defaultValue) {
        String v = extraRequestParamsMap.get(key);
        return v == null ? defaultValue : v;
    }

    public Map<String, String> getProxyExtraMap() {
        return proxyExtraMap;
    }

    public Map<String, String> getAdParamsMap() {
        return adParamsMap;
    }

    public Map<String, String> getAdReportInfoMap() {
        return adReportInfoMap;
    }

    public Map<String, String> getAdRequestParamMap() {
        return adRequestParamMap;
    }

    public void addAdRequestParamMap(Map<String, String> params) {
        if (params != null) {
            adRequestParamMap.putAll(params);
        }
    }

    public TVKProperties getReportInfoProperties() {
        return reportInfoProperties;
    }
}
