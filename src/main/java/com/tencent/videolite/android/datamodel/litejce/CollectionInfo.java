/*
 * Describes one collected item: a required key and state byte at tags 0 and 1, then optional lid,
 * cid, vid, an updateTime long and collectionFrom at tags 2 to 6. It is the element type of the
 * lists in the collect request and response, so its tags must stay in step with the peers that
 * decode those lists.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CollectionInfo extends JceStruct {
    public String collectionKey = "";
    public byte collectionState = 0;
    public String lid = "";
    public String cid = "";
    public String vid = "";
    public long updateTime = 0;
    public String collectionFrom = "";

    public CollectionInfo() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Key and state are required; an entry lacking either makes decoding fail.
        this.collectionKey = jceInputStream.readString(0, true);
        this.collectionState = jceInputStream.read(this.collectionState, 1, true);
        this.lid = jceInputStream.readString(2, false);
        this.cid = jceInputStream.readString(3, false);
        this.vid = jceInputStream.readString(4, false);
        // updateTime keeps its current value, 0 on a fresh instance, when tag 5 is absent.
        this.updateTime = jceInputStream.read(this.updateTime, 5, false);
        this.collectionFrom = jceInputStream.readString(6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // The two required fields are written first and unconditionally; the optional strings
        // after them are skipped when null.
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
        // updateTime is primitive and always written, even when it is 0.
        jceOutputStream.write(this.updateTime, 5);
        String collectionFrom = this.collectionFrom;
        if (collectionFrom != null) {
            jceOutputStream.write(collectionFrom, 6);
        }
    }

    public CollectionInfo(String collectionKey, byte collectionState, String lid, String cid, String vid, long updateTime, String collectionFrom) {
        this.collectionKey = collectionKey;
        this.collectionState = collectionState;
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.updateTime = updateTime;
        this.collectionFrom = collectionFrom;
    }
}
