/*
 * Carries the same seven collection fields and tags as CollectionInfo, tags 0 to 6, plus an
 * optional DecorPoster at tag 7 for display. readFrom requires only the key and state, and decodes
 * the poster by handing the stream the shared static prototype. writeTo mirrors the reads and
 * skips null strings and a null poster.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CollectionUiInfo extends JceStruct {
    /**
     * Static prototype shared by every instance; it only tells readFrom which struct to decode for
     * tag 7 and is not the decoded poster.
     */
    public static DecorPoster cache_poster = new DecorPoster();
    public String collectionKey = "";
    public byte collectionState = 0;
    public String lid = "";
    public String cid = "";
    public String vid = "";
    public long updateTime = 0;
    public String collectionFrom = "";
    public DecorPoster poster = null;

    public CollectionUiInfo() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A missing key or state tag makes decoding fail.
        this.collectionKey = jceInputStream.readString(0, true);
        this.collectionState = jceInputStream.read(this.collectionState, 1, true);
        this.lid = jceInputStream.readString(2, false);
        this.cid = jceInputStream.readString(3, false);
        this.vid = jceInputStream.readString(4, false);
        this.updateTime = jceInputStream.read(this.updateTime, 5, false);
        this.collectionFrom = jceInputStream.readString(6, false);
        // The cast narrows the general struct that read returns to DecorPoster.
        this.poster = (DecorPoster) jceInputStream.read(cache_poster, 7, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.collectionKey, 0);
        jceOutputStream.write(this.collectionState, 1);
        String lid = this.lid;
        if (lid != null) {
            jceOutputStream.write(lid, 2);
        }
        String cid = this.cid;
        if (cid != null) {
            jceOutputStream.write(cid, 3);
        }
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.write(vid, 4);
        }
        jceOutputStream.write(this.updateTime, 5);
        String collectionFrom = this.collectionFrom;
        if (collectionFrom != null) {
            jceOutputStream.write(collectionFrom, 6);
        }
        // A null poster leaves tag 7 out, so such an entry encodes with the same tags as a
        // CollectionInfo.
        DecorPoster poster = this.poster;
        if (poster != null) {
            jceOutputStream.write(poster, 7);
        }
    }

    /**
     * Stores the arguments as given; null strings and a null poster become absent tags.
     */
    public CollectionUiInfo(String collectionKey, byte collectionState, String lid, String cid, String vid, long updateTime, String collectionFrom, DecorPoster poster) {
        this.collectionKey = collectionKey;
        this.collectionState = collectionState;
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.updateTime = updateTime;
        this.collectionFrom = collectionFrom;
        this.poster = poster;
    }
}
