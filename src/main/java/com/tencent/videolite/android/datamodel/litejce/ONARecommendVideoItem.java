/*
 * Carries a recommended video card over JCE: a poster, stream info, play-end info, bottom info, an
 * impression record and a title button under tags 0 to 5. readFrom and writeTo walk the tags in
 * the same order. Tags 0 and 1 are required on read and always written. Tags 2 to 5 are written
 * only when their fields are non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ONARecommendVideoItem extends JceStruct {
    /**
     * Each prototype is built inline because none of them is a list. All of them are static and
     * shared by every instance.
     */
    public static DecorPoster cache_poster = new DecorPoster();
    public static VideoStreamInfo cache_info = new VideoStreamInfo();
    public static PlayEndInfo cache_playEndInfo = new PlayEndInfo();
    public static CardBottomInfo cache_bottomInfo = new CardBottomInfo();
    public static Impression cache_impression = new Impression();
    /**
     * The title field is decoded as a ButtonInfo, not as text.
     */
    public static ButtonInfo cache_title = new ButtonInfo();
    public DecorPoster poster = null;
    public VideoStreamInfo info = null;
    public PlayEndInfo playEndInfo = null;
    public CardBottomInfo bottomInfo = null;
    public Impression impression = null;
    public ButtonInfo title = null;

    public ONARecommendVideoItem() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 and 1 are both marked required, so input without the poster or the stream info is
        // not accepted as complete.
        this.poster = (DecorPoster) jceInputStream.read(cache_poster, 0, true);
        this.info = (VideoStreamInfo) jceInputStream.read(cache_info, 1, true);
        this.playEndInfo = (PlayEndInfo) jceInputStream.read(cache_playEndInfo, 2, false);
        this.bottomInfo = (CardBottomInfo) jceInputStream.read(cache_bottomInfo, 3, false);
        this.impression = (Impression) jceInputStream.read(cache_impression, 4, false);
        this.title = (ButtonInfo) jceInputStream.read(cache_title, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The two required fields are written with no null check.
        jceOutputStream.write(this.poster, 0);
        jceOutputStream.write(this.info, 1);
        // An instance with only poster, info and title set writes tags 0, 1 and 5.
        if (this.playEndInfo != null) {
            jceOutputStream.write(this.playEndInfo, 2);
        }
        if (this.bottomInfo != null) {
            jceOutputStream.write(this.bottomInfo, 3);
        }
        if (this.impression != null) {
            jceOutputStream.write(this.impression, 4);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 5);
        }
    }

    public ONARecommendVideoItem(DecorPoster poster, VideoStreamInfo info, PlayEndInfo playEndInfo, CardBottomInfo bottomInfo, Impression impression, ButtonInfo title) {
        this.poster = poster;
        this.info = info;
        this.playEndInfo = playEndInfo;
        this.bottomInfo = bottomInfo;
        this.impression = impression;
        this.title = title;
    }
}
