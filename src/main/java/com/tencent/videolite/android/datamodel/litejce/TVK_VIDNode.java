/*
 * Holds one video node as a JCE struct with twenty-two fields on tags 0 through 21, read and
 * written in the same ascending order. Every field except totalTime (tag 4) is read as required,
 * so an incoming stream that lacks any other tag fails to decode. writeTo has no null checks and
 * writes all twenty-two tags, passing each string field to the writer as it stands.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TVK_VIDNode extends JceStruct {

    public         String  vid         = "";
    public         String  link        = "";
    public         String  title       = "";
    public         int     status      = 0;
    /**
     * Kept as a float on the wire. It is the only optional field in this struct.
     */
    public         float   totalTime   = 0.0F;
    public         int     encID       = 0;
    public         String  fileKey     = "";
    public         String  drmKey      = "";
    public         String  privKey     = "";
    public         int     mediaType   = 0;
    public         int     mediaStatus = 0;
    public         String  mediaCID    = "";
    public         int     limit       = 0;
    public         int     preview     = 0;
    public         int     head        = 0;
    public         int     tail        = 0;
    public         int     containerType = 0;
    public         int     clipNum       = 0;
    public         int     iFlag         = 0;
    public         String  action        = "";
    public         int     p2p           = 0;
    public         int     cookieTime    = 0;


    public TVK_VIDNode() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Order and tag numbers must stay in step with writeTo. The reader finds fields by tag,
        // and a required tag it cannot find stops the decode.
        this.vid = stream.readString(0, true);
        this.link = stream.readString(1, true);
        this.title = stream.readString(2, true);
        this.status = stream.read(this.status, 3, true);
        // The one optional read: a missing tag 4 leaves totalTime at its current value, 0.0F on a
        // new instance, instead of failing.
        this.totalTime = stream.read(this.totalTime, 4, false);
        this.encID = stream.read(this.encID, 5, true);
        this.fileKey = stream.readString(6, true);
        this.drmKey = stream.readString(7, true);
        this.privKey = stream.readString(8, true);
        this.mediaType = stream.read(this.mediaType, 9, true);
        this.mediaStatus = stream.read(this.mediaStatus, 10, true);
        this.mediaCID = stream.readString(11, true);
        this.limit = stream.read(this.limit, 12, true);
        this.preview = stream.read(this.preview, 13, true);
        this.head = stream.read(this.head, 14, true);
        this.tail = stream.read(this.tail, 15, true);
        this.containerType = stream.read(this.containerType, 16, true);
        this.clipNum = stream.read(this.clipNum, 17, true);
        this.iFlag = stream.read(this.iFlag, 18, true);
        this.action = stream.readString(19, true);
        this.p2p = stream.read(this.p2p, 20, true);
        this.cookieTime = stream.read(this.cookieTime, 21, true);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        // No field is skipped, so the output carries every tag that readFrom requires, plus the
        // optional tag 4.
        stream.write(this.vid, 0);
        stream.write(this.link, 1);
        stream.write(this.title, 2);
        stream.write(this.status, 3);
        stream.write(this.totalTime, 4);
        stream.write(this.encID, 5);
        stream.write(this.fileKey, 6);
        stream.write(this.drmKey, 7);
        stream.write(this.privKey, 8);
        stream.write(this.mediaType, 9);
        stream.write(this.mediaStatus, 10);
        stream.write(this.mediaCID, 11);
        stream.write(this.limit, 12);
        stream.write(this.preview, 13);
        stream.write(this.head, 14);
        stream.write(this.tail, 15);
        stream.write(this.containerType, 16);
        stream.write(this.clipNum, 17);
        stream.write(this.iFlag, 18);
        stream.write(this.action, 19);
        stream.write(this.p2p, 20);
        stream.write(this.cookieTime, 21);
    }

    /**
     * Copies all twenty-two values as given. String arguments are not checked for null, and
     * writeTo passes them straight through.
     */
    public TVK_VIDNode(String vid, String link, String title, int status, float totalTime, int encID, String fileKey, String drmKey, String privKey, int mediaType, int mediaStatus, String mediaCID, int limit, int preview, int head, int tail, int containerType, int clipNum, int iFlag, String action, int p2p, int cookieTime) {
        this.vid = vid;
        this.link = link;
        this.title = title;
        this.status = status;
        this.totalTime = totalTime;
        this.encID = encID;
        this.fileKey = fileKey;
        this.drmKey = drmKey;
        this.privKey = privKey;
        this.mediaType = mediaType;
        this.mediaStatus = mediaStatus;
        this.mediaCID = mediaCID;
        this.limit = limit;
        this.preview = preview;
        this.head = head;
        this.tail = tail;
        this.containerType = containerType;
        this.clipNum = clipNum;
        this.iFlag = iFlag;
        this.action = action;
        this.p2p = p2p;
        this.cookieTime = cookieTime;
    }
}
