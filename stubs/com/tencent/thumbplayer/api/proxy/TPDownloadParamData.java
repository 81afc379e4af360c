// Stand-in for the outside ThumbPlayer SDK (com.tencent.thumbplayer), written from its callers.
package com.tencent.thumbplayer.api.proxy;

import java.util.Map;

/** How one file of the media is downloaded. */
public class TPDownloadParamData {
    private String fileName;
    private int dlType;
    private String url;
    private String currentFormat;
    private long tm;
    private boolean offline;
    private String savePath;
    private String objectId;
    private int type;
    private long positionMs;
    private Map<String, Object> extInfoMap;
    private String audioTrackKeyId;

    public TPDownloadParamData() {
    }

    public TPDownloadParamData(String fileName, int dlType) {
        this.fileName = fileName;
        this.dlType = dlType;
    }

    public String getFileName() {
        return fileName;
    }

    public int getDlType() {
        return dlType;
    }

    public void setDlType(int dlType) {
        this.dlType = dlType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCurrentFormat(String f) {
        currentFormat = f;
    }

    public String getCurrentFormat() {
        return currentFormat;
    }

    public void setTm(long tm) {
        this.tm = tm;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setSavePath(String p) {
        savePath = p;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setObjectId(String id) {
        objectId = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPositionMs(long ms) {
        positionMs = ms;
    }

    public void setAudioTrackKeyId(String id) {
        audioTrackKeyId = id;
    }

    public String getAudioTrackKeyId() {
        return audioTrackKeyId;
    }

    public void setExtInfoMap(Map<String, Object> m) {
        extInfoMap = m;
    }

    public Map<String, Object> getExtInfoMap() {
        return extInfoMap;
    }
}
