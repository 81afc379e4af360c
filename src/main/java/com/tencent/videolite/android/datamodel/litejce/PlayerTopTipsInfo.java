/*
 * Carries a required string under JCE tag 0 and an optional string under tag 1, which readFrom
 * reads and writeTo writes under matching tags.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PlayerTopTipsInfo extends JceStruct {

    public String topTips;
    public String leftImageUrl;

    public PlayerTopTipsInfo() {
        this.topTips = "";
        this.leftImageUrl = "";
    }

    public PlayerTopTipsInfo(String topTips, String leftImageUrl) {
        this.topTips = "";
        this.leftImageUrl = "";
        this.topTips = topTips;
        this.leftImageUrl = leftImageUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The required flag is true, so decoding fails if tag 0 is not in the stream.
        this.topTips = jceInputStream.readString(0, true);
        this.leftImageUrl = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is written with no null check, so topTips must be non-null before writeTo is
        // called.
        jceOutputStream.write(this.topTips, 0);
        if (this.leftImageUrl != null) {
            jceOutputStream.write(this.leftImageUrl, 1);
        }
    }
}
