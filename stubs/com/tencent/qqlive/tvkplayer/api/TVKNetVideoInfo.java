// Stand-in for the outside TVK video player SDK API (com.tencent.qqlive.tvkplayer.api), written from its
// callers.
package com.tencent.qqlive.tvkplayer.api;

import java.util.ArrayList;
import java.util.List;

/** What the video-info server said about a video. */
public class TVKNetVideoInfo {
    /** State 2: the video may be played. */
    public static final int STATE_PLAYABLE = 2;

    /** One definition (quality level) of a video. */
    public static class DefnInfo {
        private String defn = "";
        private String defnName = "";
        private int defnId;
        private int videoCodec;
        private int audioCodec;
        private int drm;
        private int superResolution;
        private long fileSize;

        public String getDefn() {
            return defn;
        }

        public void setDefn(String defn) {
            this.defn = defn;
        }

        public String getDefnName() {
            return defnName;
        }

        public void setDefnName(String name) {
            this.defnName = name;
        }

        public int getDefnId() {
            return defnId;
        }

        public void setDefnId(int id) {
            this.defnId = id;
        }

        public int getVideoCodec() {
            return videoCodec;
        }

        public void setVideoCodec(int codec) {
            this.videoCodec = codec;
        }

        public int getAudioCodec() {
            return audioCodec;
        }

        public void setAudioCodec(int codec) {
            this.audioCodec = codec;
        }

        public int getDrm() {
            return drm;
        }

        public void setDrm(int drm) {
            this.drm = drm;
        }

        public int getSuperResolution() {
            return superResolution;
        }

        public void setSuperResolution(int sr) {
            this.superResolution = sr;
        }

        public long getFileSize() {
            return fileSize;
        }

        public void setFileSize(long size) {
            this.fileSize = size;
        }
    }

    /** A separate audio track (such as another language). */
    public static class AudioTrackInfo {
        private String audioPlayUrl = "";
        private String keyId = "";
        private long audioPrePlayTime;
        private int audioType;

        /** Seconds of this track that may be heard before payment. */
        public long getAudioPrePlayTime() {
            return audioPrePlayTime;
        }

        public void setAudioPrePlayTime(long t) {
            this.audioPrePlayTime = t;
        }

        public int getAudioType() {
            return audioType;
        }

        public void setAudioType(int type) {
            this.audioType = type;
        }

        public String getAudioPlayUrl() {
            return audioPlayUrl;
        }

        public void setAudioPlayUrl(String url) {
            this.audioPlayUrl = url;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }
    }

    /** A subtitle track. */
    public static class SubTitle {
        private String name = "";
        private String url = "";
        private String mLang = "";

        /** The language code of the track. */
        public String getmLang() {
            return mLang;
        }

        public void setmLang(String lang) {
            this.mLang = lang;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /** An advertisement placed in the video. */
    public static class PAdInfo {
        private String vid = "";
        private String cid = "";
        private long startTime;
        private long duration;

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

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long t) {
            this.startTime = t;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long d) {
            this.duration = d;
        }
    }

    /** The advertisements of the video. */
    public static class AdInfo {
        private String sessionId = "";
        private final ArrayList<PAdInfo> pAdInfos = new ArrayList<>();

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String id) {
            this.sessionId = id;
        }

        public ArrayList<PAdInfo> getPAdInfos() {
            return pAdInfos;
        }
    }

    private String vid = "";
    private int st;
    private int payCh;
    private long prePlayTime;
    private int duration;
    private long startPos;
    private long endPos;
    private long prePlayStartPos;
    private long prePlayEndPos;
    private long playBackStart;
    private int exem;
    private float fps;
    private int fromType;
    private int hlsp2p;
    private int testId;
    private boolean hevc;
    private DefnInfo curDefinition;
    private AdInfo adInfo;
    private final ArrayList<DefnInfo> definitionList = new ArrayList<>();
    private final ArrayList<SubTitle> subTitleList = new ArrayList<>();

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getSt() {
        return st;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public int getPayCh() {
        return payCh;
    }

    public void setPayCh(int payCh) {
        this.payCh = payCh;
    }

    /** Seconds that may be watched before payment. */
    public long getPrePlayTime() {
        return prePlayTime;
    }

    public void setPrePlayTime(long prePlayTime) {
        this.prePlayTime = prePlayTime;
    }

    /** Length in seconds. */
    public int getDuration() {
        return duration;
    }

    public void setDuration(int seconds) {
        this.duration = seconds;
    }

    /** Where the opening ends, in seconds. */
    public long getStartPos() {
        return startPos;
    }

    public void setStartPos(long s) {
        this.startPos = s;
    }

    /** Where the closing begins, in seconds. */
    public long getEndPos() {
        return endPos;
    }

    public void setEndPos(long s) {
        this.endPos = s;
    }

    public long getPrePlayStartPos() {
        return prePlayStartPos;
    }

    public void setPrePlayStartPos(long s) {
        this.prePlayStartPos = s;
    }

    public long getPrePlayEndPos() {
        return prePlayEndPos;
    }

    public void setPrePlayEndPos(long s) {
        this.prePlayEndPos = s;
    }

    public long getPlayBackStart() {
        return playBackStart;
    }

    public void setPlayBackStart(long t) {
        this.playBackStart = t;
    }

    public int getExem() {
        return exem;
    }

    public void setExem(int exem) {
        this.exem = exem;
    }

    public float getFps() {
        return fps;
    }

    public void setFps(float fps) {
        this.fps = fps;
    }

    /** Where the info came from (server, cache, download proxy). */
    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getHlsp2p() {
        return hlsp2p;
    }

    public void setHlsp2p(int v) {
        this.hlsp2p = v;
    }

    public int getTestId() {
        return testId;
    }

    public void setTestId(int id) {
        this.testId = id;
    }

    public boolean isHevc() {
        return hevc;
    }

    public void setHevc(boolean hevc) {
        this.hevc = hevc;
    }

    public DefnInfo getCurDefinition() {
        return curDefinition;
    }

    public void setCurDefinition(DefnInfo defn) {
        this.curDefinition = defn;
    }

    public List<DefnInfo> getDefinitionList() {
        return definitionList;
    }

    public ArrayList<SubTitle> getSubTitleList() {
        return subTitleList;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
