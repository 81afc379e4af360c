/*
 * Carries four strings and an int type, encoded as JCE tags 0–4. readFrom requires tag 0 (cid) and
 * treats the other tags as optional. writeTo writes cid and type unconditionally and writes each
 * other string only when it is non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PriceCloudRequest extends JceStruct {

    public String cid;
    public String vid;
    public int type;
    public String offerId;
    public String aid;

    public PriceCloudRequest() {
        this.cid = "";
        this.vid = "";
        this.type = 0;
        this.offerId = "";
        this.aid = "";
    }

    public PriceCloudRequest(String cid, String vid, int type, String offerId, String aid) {
        this.cid = "";
        this.vid = "";
        this.type = 0;
        this.offerId = "";
        this.aid = "";
        this.cid = cid;
        this.vid = vid;
        this.type = type;
        this.offerId = offerId;
        this.aid = aid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.cid = jceInputStream.readString(0, true);
        this.vid = jceInputStream.readString(1, false);
        // The current type value is passed in as the default, so if tag 2 is absent type keeps
        // what it held, which is 0 for a new instance.
        this.type = jceInputStream.read(this.type, 2, false);
        this.offerId = jceInputStream.readString(3, false);
        this.aid = jceInputStream.readString(4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.cid, 0);
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 1);
        }
        // The int is always written, so a type of 0 still appears as tag 2 in the output.
        jceOutputStream.write(this.type, 2);
        if (this.offerId != null) {
            jceOutputStream.write(this.offerId, 3);
        }
        if (this.aid != null) {
            jceOutputStream.write(this.aid, 4);
        }
    }
}
