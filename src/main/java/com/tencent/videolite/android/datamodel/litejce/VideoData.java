/*
 * Describes one playable video entry on the wire: twenty tagged fields, 0 through 19, covering the
 * id, poster, skip points, actions, report info, share data and several int flags. readFrom and
 * writeTo walk the tags in the same ascending order. Each tag number must stay paired with the
 * same field on both sides, or decoded values land in the wrong member. The static cache_
 * instances are prototypes that tell the decoder which struct type to build for the nested fields,
 * and they are shared by every instance.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 视频数据
 */
public final class VideoData extends JceStruct  {


    public String vid;

    public DecorPoster poster;

    public int skipStart;

    public int skipEnd;

    public Action action;

    public String title;

    public long videoType;

    public String parentId;

    public float streamRatio;

    public VideoPlayReportInfo playReportInfo;

    public int episodeNum;

    public String navigationKey;

    public int isFullVideo;

    public int shouldStoreHistory;

    public int payStatus;

    public int videoShowFlags;

    public ShareItem shareItem;

    public int cidPayStatus;

    public Action complaintAction;

    public int castPolicy;



    /**
     * These defaults matter when decoding: primitive reads pass the current field value as the
     * fallback. A freshly built object that misses an optional numeric tag therefore keeps these
     * values; for example, shouldStoreHistory stays 1 while skipStart stays 0.
     */
    public VideoData() {
        vid = "";
        poster = null;
        skipStart = 0;
        skipEnd = 0;
        action = null;
        title = "";
        videoType = 0;
        parentId = "";
        streamRatio = 0f;
        playReportInfo = null;
        episodeNum = 0;
        navigationKey = "";
        isFullVideo = 0;
        shouldStoreHistory = 1;
        payStatus = 0;
        videoShowFlags = 0;
        shareItem = null;

        cidPayStatus = 0;
        complaintAction = null;
        castPolicy = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are required, so a stream without a vid or a poster fails to decode; tags 2
        // onward are optional.
        vid = jceInputStream.readString(0, true);
        poster = (DecorPoster) jceInputStream.read(cache_poster, 1, true);
        skipStart = jceInputStream.read(skipStart, 2, false);
        skipEnd = jceInputStream.read(skipEnd, 3, false);
        action = (Action) jceInputStream.read(cache_action, 4, false);
        title = jceInputStream.readString(5, false);
        // videoType uses the long overload; the type here and in writeTo must match the field's
        // wire type.
        videoType = jceInputStream.read(videoType, 6, false);
        parentId = jceInputStream.readString(7, false);
        // The float overload keeps 0f, or whatever value the field already holds, when tag 8 is
        // absent.
        streamRatio = jceInputStream.read(streamRatio, 8, false);
        playReportInfo = (VideoPlayReportInfo) jceInputStream.read(cache_playReportInfo, 9, false);
        episodeNum = jceInputStream.read(episodeNum, 10, false);
        navigationKey = jceInputStream.readString(11, false);
        isFullVideo = jceInputStream.read(isFullVideo, 12, false);
        // Passing the current value means a missing tag 13 leaves shouldStoreHistory at its
        // constructor default of 1, not 0.
        shouldStoreHistory = jceInputStream.read(shouldStoreHistory, 13, false);
        payStatus = jceInputStream.read(payStatus, 14, false);
        videoShowFlags = jceInputStream.read(videoShowFlags, 15, false);
        shareItem = (ShareItem) jceInputStream.read(cache_shareItem, 16, false);

        cidPayStatus = jceInputStream.read(cidPayStatus, 17, false);
        complaintAction = (Action) jceInputStream.read(cache_complaintAction, 18, false);
        castPolicy = jceInputStream.read(castPolicy, 19, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // vid and poster are written without a null check, matching their required status on read.
        // Every other reference field below is guarded and left out when null.
        jceOutputStream.write(vid, 0);
        jceOutputStream.write(poster, 1);
        jceOutputStream.write(skipStart, 2);
        jceOutputStream.write(skipEnd, 3);
        if (null != action) {
            jceOutputStream.write(action, 4);
        }

        if (null != title) {
            jceOutputStream.write(title, 5);
        }

        // Numeric fields are written unconditionally, zero included, so tags 2, 3, 6, 8, 10, 12 to
        // 15, 17 and 19 are always present in the output.
        jceOutputStream.write(videoType, 6);
        if (null != parentId) {
            jceOutputStream.write(parentId, 7);
        }

        jceOutputStream.write(streamRatio, 8);
        if (null != playReportInfo) {
            jceOutputStream.write(playReportInfo, 9);
        }

        jceOutputStream.write(episodeNum, 10);
        if (null != navigationKey) {
            jceOutputStream.write(navigationKey, 11);
        }

        jceOutputStream.write(isFullVideo, 12);
        jceOutputStream.write(shouldStoreHistory, 13);
        jceOutputStream.write(payStatus, 14);
        jceOutputStream.write(videoShowFlags, 15);
        if (null != shareItem) {
            jceOutputStream.write(shareItem, 16);
        }

        jceOutputStream.write(cidPayStatus, 17);
        if (null != complaintAction) {
            jceOutputStream.write(complaintAction, 18);

        }
        jceOutputStream.write(castPolicy, 19);
    }

    /**
     * Stores each argument as given, with no defaults applied, so any null reference passed here
     * stays null.
     */
    public VideoData(String vid, DecorPoster poster, int skipStart, int skipEnd, Action action, String title, long videoType, String parentId, float streamRatio, VideoPlayReportInfo playReportInfo, int episodeNum, String navigationKey, int isFullVideo, int shouldStoreHistory, int payStatus, int videoShowFlags, ShareItem shareItem, int cidPayStatus, Action complaintAction, int castPolicy) {
        this.vid = vid;
        this.poster = poster;
        this.skipStart = skipStart;
        this.skipEnd = skipEnd;
        this.action = action;
        this.title = title;
        this.videoType = videoType;
        this.parentId = parentId;
        this.streamRatio = streamRatio;
        this.playReportInfo = playReportInfo;
        this.episodeNum = episodeNum;
        this.navigationKey = navigationKey;
        this.isFullVideo = isFullVideo;
        this.shouldStoreHistory = shouldStoreHistory;
        this.payStatus = payStatus;
        this.videoShowFlags = videoShowFlags;
        this.shareItem = shareItem;
        this.cidPayStatus = cidPayStatus;
        this.complaintAction = complaintAction;
        this.castPolicy = castPolicy;
    }

    /**
     * Prototypes for the struct-valued fields. cache_action and cache_complaintAction are separate
     * Action instances even though they describe the same type.
     */
    public static DecorPoster cache_poster;
    public static Action cache_action;
    public static VideoPlayReportInfo cache_playReportInfo;
    public static ShareItem cache_shareItem;
    public static Action cache_complaintAction;
    static {
        cache_poster = new DecorPoster();
        cache_action = new Action();
        cache_playReportInfo = new VideoPlayReportInfo();
        cache_shareItem = new ShareItem();
        cache_complaintAction = new Action();
    }
}
