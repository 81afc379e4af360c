/*
 * Carries a long, an int and two strings under JCE tags 0–3, all optional on read. writeTo always
 * writes the two numbers and writes each string only when it is non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PriceCloudV2UserInfo extends JceStruct {

    public long vuserid;
    public int user_type;
    public String userid;
    public String appid;

    public PriceCloudV2UserInfo() {
        this.vuserid = 0;
        this.user_type = 0;
        this.userid = "";
        this.appid = "";
    }

    public PriceCloudV2UserInfo(long vuserid, int user_type, String userid, String appid) {
        this.vuserid = 0;
        this.user_type = 0;
        this.userid = "";
        this.appid = "";
        this.vuserid = vuserid;
        this.user_type = user_type;
        this.userid = userid;
        this.appid = appid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read gets the field's current value as its fallback. If tag 0 or tag 1 is
        // missing, vuserid or user_type stays unchanged, which is 0 for a new instance.
        this.vuserid = jceInputStream.read(this.vuserid, 0, false);
        this.user_type = jceInputStream.read(this.user_type, 1, false);
        this.userid = jceInputStream.readString(2, false);
        this.appid = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // The numbers have no null state, so a zero value is still encoded.
        jceOutputStream.write(this.vuserid, 0);
        jceOutputStream.write(this.user_type, 1);
        if (this.userid != null) {
            jceOutputStream.write(this.userid, 2);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 3);
        }
    }
}
