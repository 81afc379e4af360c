/*
 * Asks whether a video may be downloaded, identified by lid, cid, vid and aid strings plus an int
 * type; every field is optional on read, and tags run 0 to 4 in field order.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CheckDownloadCopyrightRequest extends JceStruct {
    
    public String lid = "";
    
    public String cid = "";
    
    public String vid = "";
    
    public int type = 0;
    
    public String aid = "";
    
    public CheckDownloadCopyrightRequest() {
    }
    
    public void readFrom(JceInputStream jceInputStream) {
        // No field is required, so even an empty stream decodes without error.
        this.lid = jceInputStream.readString(0, false);
        this.cid = jceInputStream.readString(1, false);
        this.vid = jceInputStream.readString(2, false);
        this.type = jceInputStream.read(this.type, 3, false);
        this.aid = jceInputStream.readString(4, false);
    }
    
    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings are null-checked before writing, while type at tag 3 is written unconditionally
        // between vid and aid, so tags go out in rising order.
        String lid = this.lid;
        if (lid != null) {
            jceOutputStream.write(lid, 0);
        }
        String cid = this.cid;
        if (cid != null) {
            jceOutputStream.write(cid, 1);
        }
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.write(vid, 2);
        }
        jceOutputStream.write(this.type, 3);
        String aid = this.aid;
        if (aid != null) {
            jceOutputStream.write(aid, 4);
        }
    }
    
    /**
     * Stores the arguments as given; null strings become omitted tags.
     */
    public CheckDownloadCopyrightRequest(String lid, String cid, String vid, int type, String aid) {
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.type = type;
        this.aid = aid;
    }
}
