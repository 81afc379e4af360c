/*
 * Describes one cached video entry, stored at tags 0 to 19: ids, names, two DecorPoster images,
 * flags, sizes, skip points and a toast text. Every tag is optional in readFrom, so a stream that
 * carries none of them still decodes. writeTo mirrors readFrom tag for tag: strings and posters
 * are written only when non-null, and every number is written unconditionally. The static
 * cache_albumPoster and cache_poster samples tell the stream which struct type to build at tags 4
 * and 6.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The fields are declared in tag order 0 to 19, but only the numbers in readFrom and writeTo
 * decide the wire layout.
 */
public final class CacheItem extends JceStruct {
    public String lid;
    public String cid;
    public String vid;
    public String albumName;
    /**
     * albumPoster and poster start as null, unlike the strings, so a default instance writes
     * neither tag 4 nor tag 6.
     */
    public DecorPoster albumPoster;
    public int uiType;
    public DecorPoster poster;
    public int downloadCopyright;
    public int isCharge;
    public int drmFlag;
    /**
     * fileSize, offlineLimitTime, skipStart and skipEnd are longs and use the long overloads at
     * tags 10, 16, 17 and 18.
     */
    public long fileSize;
    public String videoName;
    public String expansion;
    public int index;
    /**
     * streamRatio is the only float, and it is read and written at tag 14 through the float
     * overloads.
     */
    public float streamRatio;
    public int videoShowFlags;
    public long offlineLimitTime;
    public long skipStart;
    public long skipEnd;
    public String confirmDownloadToast;

    public CacheItem() {
        this.lid = "";
        this.cid = "";
        this.vid = "";
        this.albumName = "";
        this.albumPoster = null;
        this.uiType = 0;
        this.poster = null;
        this.downloadCopyright = 0;
        this.isCharge = 0;
        this.drmFlag = 0;
        this.fileSize = 0L;
        this.videoName = "";
        this.expansion = "";
        this.index = 0;
        this.streamRatio = 0.0F;
        this.videoShowFlags = 0;
        this.offlineLimitTime = 0L;
        this.skipStart = 0L;
        this.skipEnd = 0L;
        this.confirmDownloadToast = "";
    }

    /**
     * Takes twenty parameters in tag order. Each field is reset to its default and then
     * overwritten, so a null string or poster passed here stays null and is then left out by
     * writeTo.
     */
    public CacheItem(String lid, String cid, String vid, String albumName, DecorPoster albumPoster, int uiType, DecorPoster poster, int downloadCopyright, int isCharge, int drmFlag, long fileSize, String videoName, String expansion, int index, float streamRatio, int videoShowFlags, long offlineLimitTime, long skipStart, long skipEnd, String confirmDownloadToast) {
        this.lid = "";
        this.cid = "";
        this.vid = "";
        this.albumName = "";
        this.albumPoster = null;
        this.uiType = 0;
        this.poster = null;
        this.downloadCopyright = 0;
        this.isCharge = 0;
        this.drmFlag = 0;
        this.fileSize = 0L;
        this.videoName = "";
        this.expansion = "";
        this.index = 0;
        this.streamRatio = 0.0F;
        this.videoShowFlags = 0;
        this.offlineLimitTime = 0L;
        this.skipStart = 0L;
        this.skipEnd = 0L;
        this.confirmDownloadToast = "";
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.albumName = albumName;
        this.albumPoster = albumPoster;
        this.uiType = uiType;
        this.poster = poster;
        this.downloadCopyright = downloadCopyright;
        this.isCharge = isCharge;
        this.drmFlag = drmFlag;
        this.fileSize = fileSize;
        this.videoName = videoName;
        this.expansion = expansion;
        this.index = index;
        this.streamRatio = streamRatio;
        this.videoShowFlags = videoShowFlags;
        this.offlineLimitTime = offlineLimitTime;
        this.skipStart = skipStart;
        this.skipEnd = skipEnd;
        this.confirmDownloadToast = confirmDownloadToast;
    }

    /**
     * Each primitive is read with its current value as the fallback, so an absent tag leaves that
     * field untouched. The posters are decoded with the static samples selecting the struct type.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lid = inputStream.readString(0, false);
        this.cid = inputStream.readString(1, false);
        this.vid = inputStream.readString(2, false);
        this.albumName = inputStream.readString(3, false);
        this.albumPoster = (DecorPoster)inputStream.read(cache_albumPoster, 4, false);
        this.uiType = inputStream.read(this.uiType, 5, false);
        this.poster = (DecorPoster)inputStream.read(cache_poster, 6, false);
        this.downloadCopyright = inputStream.read(this.downloadCopyright, 7, false);
        this.isCharge = inputStream.read(this.isCharge, 8, false);
        this.drmFlag = inputStream.read(this.drmFlag, 9, false);
        this.fileSize = inputStream.read(this.fileSize, 10, false);
        this.videoName = inputStream.readString(11, false);
        this.expansion = inputStream.readString(12, false);
        this.index = inputStream.read(this.index, 13, false);
        this.streamRatio = inputStream.read(this.streamRatio, 14, false);
        this.videoShowFlags = inputStream.read(this.videoShowFlags, 15, false);
        this.offlineLimitTime = inputStream.read(this.offlineLimitTime, 16, false);
        this.skipStart = inputStream.read(this.skipStart, 17, false);
        this.skipEnd = inputStream.read(this.skipEnd, 18, false);
        this.confirmDownloadToast = inputStream.readString(19, false);
    }

    /**
     * No number is guarded, so zeros are written too. A reader therefore always finds tags 5, 7 to
     * 10 and 13 to 18, even from a default instance.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.lid) {
            outputStream.write(this.lid, 0);
        }

        if (null != this.cid) {
            outputStream.write(this.cid, 1);
        }

        if (null != this.vid) {
            outputStream.write(this.vid, 2);
        }

        if (null != this.albumName) {
            outputStream.write(this.albumName, 3);
        }

        if (null != this.albumPoster) {
            outputStream.write(this.albumPoster, 4);
        }

        outputStream.write(this.uiType, 5);
        if (null != this.poster) {
            outputStream.write(this.poster, 6);
        }

        outputStream.write(this.downloadCopyright, 7);
        outputStream.write(this.isCharge, 8);
        outputStream.write(this.drmFlag, 9);
        outputStream.write(this.fileSize, 10);
        if (null != this.videoName) {
            outputStream.write(this.videoName, 11);
        }

        if (null != this.expansion) {
            outputStream.write(this.expansion, 12);
        }

        outputStream.write(this.index, 13);
        outputStream.write(this.streamRatio, 14);
        outputStream.write(this.videoShowFlags, 15);
        outputStream.write(this.offlineLimitTime, 16);
        outputStream.write(this.skipStart, 17);
        outputStream.write(this.skipEnd, 18);
        if (null != this.confirmDownloadToast) {
            outputStream.write(this.confirmDownloadToast, 19);
        }

    }

    /**
     * Static samples shared by every CacheItem. readFrom passes whichever object these fields hold
     * at the time of the call.
     */
    public static DecorPoster cache_albumPoster = new DecorPoster();
    public static DecorPoster cache_poster = new DecorPoster();
}
