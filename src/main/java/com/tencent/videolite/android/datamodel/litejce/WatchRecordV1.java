/*
 * Reads and writes one watch-history record in the JCE tagged binary format. readFrom and writeTo
 * use the same tags, 0 to 12, in the same field order. Fields are linked across the two methods by
 * tag number rather than by position, so a new field needs the same new tag in both methods. The
 * no-arg constructor sets defaults, and readFrom keeps them for any optional numeric tag missing
 * from the stream. The all-args constructor assigns its values unchanged.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WatchRecordV1 extends JceStruct {
    public String recordId;
    public String lid;
    public String cid;
    public String vid;
    public int videoTime;
    public long viewDate;
    public String pid;
    public String plid;
    public String fromContext;
    public int recordType;
    public int iHD;
    public int playFrom;
    public int totalWatchTime;

    /**
     * Strings start empty rather than null, so writeTo emits them. iHD starts at -1 rather than 0,
     * so a record read without tag 10 keeps -1.
     */
    public WatchRecordV1() {

        this.recordId = "";

        this.lid = "";

        this.cid = "";

        this.vid = "";

        this.videoTime = 0;

        this.viewDate = 0;

        this.pid = "";

        this.plid = "";

        this.fromContext = "";

        this.recordType = 0;

        this.iHD = -1;

        this.playFrom = 0;

        this.totalWatchTime = 0;

    }
    
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is the only required tag, and reading fails if the stream lacks it. Every later
        // tag is optional.
        this.recordId = jceInputStream.readString(0, true);

        this.lid = jceInputStream.readString(1, false);

        this.cid = jceInputStream.readString(2, false);

        this.vid = jceInputStream.readString(3, false);

        // Each primitive read passes the field's current value as its default, so an absent tag
        // leaves the constructor value in place. For example, iHD stays -1 when tag 10 is missing.
        this.videoTime = jceInputStream.read(this.videoTime, 4, false);

        this.viewDate = jceInputStream.read(this.viewDate, 5, false);

        this.pid = jceInputStream.readString(6, false);

        this.plid = jceInputStream.readString(7, false);

        this.fromContext = jceInputStream.readString(8, false);

        this.recordType = jceInputStream.read(this.recordType, 9, false);

        this.iHD = jceInputStream.read(this.iHD, 10, false);

        this.playFrom = jceInputStream.read(this.playFrom, 11, false);

        this.totalWatchTime = jceInputStream.read(this.totalWatchTime, 12, false);

    }
    
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.recordId, 0);
        // A null optional string is skipped rather than written, so a reader sees that tag as
        // absent.
        if (this.lid != null) {
            jceOutputStream.write(this.lid, 1);
        }
        if (this.cid != null) {
            jceOutputStream.write(this.cid, 2);
        }
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 3);
        }
        // Primitive fields are always written, even when they hold their default value.
        jceOutputStream.write(this.videoTime, 4);

        jceOutputStream.write(this.viewDate, 5);
        if (this.pid != null) {
            jceOutputStream.write(this.pid, 6);
        }
        if (this.plid != null) {
            jceOutputStream.write(this.plid, 7);
        }
        if (this.fromContext != null) {
            jceOutputStream.write(this.fromContext, 8);
        }

        jceOutputStream.write(this.recordType, 9);

        jceOutputStream.write(this.iHD, 10);

        jceOutputStream.write(this.playFrom, 11);

        jceOutputStream.write(this.totalWatchTime, 12);

    }


    /**
     * Assigns every argument unchanged. Null strings pass through; writeTo then skips any of them
     * except recordId, which it always writes at tag 0.
     */
    public WatchRecordV1(String recordId, String lid, String cid, String vid, int videoTime, long viewDate, String pid, String plid, String fromContext, int recordType, int iHD, int playFrom, int totalWatchTime) {

        this.recordId = recordId;

        this.lid = lid;

        this.cid = cid;

        this.vid = vid;

        this.videoTime = videoTime;

        this.viewDate = viewDate;

        this.pid = pid;

        this.plid = plid;

        this.fromContext = fromContext;

        this.recordType = recordType;

        this.iHD = iHD;

        this.playFrom = playFrom;

        this.totalWatchTime = totalWatchTime;

    }
}
