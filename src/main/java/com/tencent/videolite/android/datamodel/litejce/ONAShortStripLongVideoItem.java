package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ONAShortStripLongVideoItem extends JceStruct {

    /**
     * Prototype for decoding tag 0; it is shared by every instance and is only passed to the
     * stream, never assigned to a field.
     */
    public static ButtonInfo cache_title;

    public static PosterInfo cache_leftPoster;

    public static DecorPoster cache_videoPoster;

    public static VideoStreamInfo cache_info;

    public static PlayEndInfo cache_playEndInfo;

    public static CardBottomInfo cache_bottomInfo;

    public static Impression cache_impression;

    public ButtonInfo title = null;

    public PosterInfo leftPoster = null;

    public DecorPoster videoPoster = null;

    public VideoStreamInfo info = null;

    public PlayEndInfo playEndInfo = null;

    public CardBottomInfo bottomInfo = null;

    public Impression impression = null;

    public void readFrom(JceInputStream jceInputStream) {
        // Tags 0 to 3 are required, so a stream missing any of them makes readFrom fail instead of
        // leaving the field null.
        this.title = (ButtonInfo) jceInputStream.read(cache_title, 0, true);
        this.leftPoster = (PosterInfo) jceInputStream.read(cache_leftPoster, 1, true);
        this.videoPoster = (DecorPoster) jceInputStream.read(cache_videoPoster, 2, true);
        this.info = (VideoStreamInfo) jceInputStream.read(cache_info, 3, true);
        this.playEndInfo = (PlayEndInfo) jceInputStream.read(cache_playEndInfo, 4, false);
        this.bottomInfo = (CardBottomInfo) jceInputStream.read(cache_bottomInfo, 5, false);
        this.impression = (Impression) jceInputStream.read(cache_impression, 6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The four required fields are written without a null check, so all of them must be set
        // before writeTo is called.
        jceOutputStream.write(this.title, 0);
        jceOutputStream.write(this.leftPoster, 1);
        jceOutputStream.write(this.videoPoster, 2);
        jceOutputStream.write(this.info, 3);
        // Tags 4 to 6 are optional: a null field is skipped, and on decode the missing tag gives
        // back the cache prototype passed in rather than the field's current value.
        PlayEndInfo playEndInfo = this.playEndInfo;
        if (playEndInfo != null) {
            jceOutputStream.write(playEndInfo, 4);
        }
        CardBottomInfo cardBottomInfo = this.bottomInfo;
        if (cardBottomInfo != null) {
            jceOutputStream.write(cardBottomInfo, 5);
        }
        Impression impression = this.impression;
        if (impression != null) {
            jceOutputStream.write(impression, 6);
        }
    }

    /**
     * Stores the given references directly, so the item shares its nested objects with the caller.
     */
    public ONAShortStripLongVideoItem(ButtonInfo title, PosterInfo leftPoster, DecorPoster videoPoster, VideoStreamInfo info, PlayEndInfo playEndInfo, CardBottomInfo bottomInfo, Impression impression) {
        this.title = title;
        this.leftPoster = leftPoster;
        this.videoPoster = videoPoster;
        this.info = info;
        this.playEndInfo = playEndInfo;
        this.bottomInfo = bottomInfo;
        this.impression = impression;
    }

    public ONAShortStripLongVideoItem() {
    }

    static {
        // The static block runs once, when the class is initialized, so every prototype exists
        // before the first readFrom.
        cache_title = new ButtonInfo();
        cache_leftPoster = new PosterInfo();
        cache_videoPoster = new DecorPoster();
        cache_info = new VideoStreamInfo();
        cache_playEndInfo = new PlayEndInfo();
        cache_bottomInfo = new CardBottomInfo();
        cache_impression = new Impression();
    }
}
