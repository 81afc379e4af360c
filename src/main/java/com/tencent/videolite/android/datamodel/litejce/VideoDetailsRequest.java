/*
 * Builds the request for a video's details page: three ids, a history id, a free-form string map
 * and a session id, all optional at tags 0 to 5. writeTo skips every null field, so callers can
 * set only the ids they have and leave the rest null. readFrom reads back the same tags, and the
 * static map prototype gives the decoder the String-to-String types for tag 4.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取视频详情页的请求
 */
public final class VideoDetailsRequest extends JceStruct  {


    public String lid;

    public String cid;

    public String vid;

    public String historyVid;

    public Map<String, String> expansionMap;

    public String sessionId;

    public VideoDetailsRequest() {
        lid = "";
        cid = "";
        vid = "";
        historyVid = "";
        // expansionMap starts null rather than empty, so a default request sends no tag 4 at all.
        expansionMap = null;
        sessionId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        lid = jceInputStream.readString(0, false);
        cid = jceInputStream.readString(1, false);
        vid = jceInputStream.readString(2, false);
        historyVid = jceInputStream.readString(3, false);
        expansionMap = (Map<String, String>) jceInputStream.read(cache_expansionMap, 4, false);
        // String reads take no fallback argument, so the constructor's empty strings are not
        // passed in as defaults for absent tags.
        sessionId = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != lid) {
            jceOutputStream.write(lid, 0);
        }

        if (null != cid) {
            jceOutputStream.write(cid, 1);
        }

        if (null != vid) {
            jceOutputStream.write(vid, 2);
        }

        if (null != historyVid) {
            jceOutputStream.write(historyVid, 3);
        }

        if (null != expansionMap) {
            jceOutputStream.write(expansionMap, 4);
        }

        if (null != sessionId) {
            jceOutputStream.write(sessionId, 5);
        }

    }

    /**
     * Unlike the no-arg constructor, this one keeps nulls as passed, and those fields are then
     * omitted by writeTo.
     */
    public VideoDetailsRequest(String lid, String cid, String vid, String historyVid, Map<String, String> expansionMap, String sessionId) {
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.historyVid = historyVid;
        this.expansionMap = expansionMap;
        this.sessionId = sessionId;
    }

    public static Map<String, String> cache_expansionMap;
    static {
        cache_expansionMap = new HashMap<String, String>();
                cache_expansionMap.put("", "");
    }
}
