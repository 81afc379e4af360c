package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class OpenVipConfig extends JceStruct {

    public String tryLookText = "";

    public String wholeText = "";

    public String tryLookSubscript = "";

    public String definitionSubscript = "";

    public long startTime = 0;

    public long endTime = 0;

    public void readFrom(JceInputStream jceInputStream) {
        this.tryLookText = jceInputStream.readString(0, false);
        this.wholeText = jceInputStream.readString(1, false);
        this.tryLookSubscript = jceInputStream.readString(2, false);
        this.definitionSubscript = jceInputStream.readString(3, false);
        // Absent long tags keep the field's current value, so on a new object a missing startTime
        // or endTime reads as 0.
        this.startTime = jceInputStream.read(this.startTime, 4, false);
        this.endTime = jceInputStream.read(this.endTime, 5, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Strings are written in tag order only when non-null; a null string and an absent tag
        // both decode to whatever the stream returns for a missing optional string.
        String tryLook = this.tryLookText;
        if (tryLook != null) {
            jceOutputStream.write(tryLook, 0);
        }
        String whole = this.wholeText;
        if (whole != null) {
            jceOutputStream.write(whole, 1);
        }
        String tryLookSub = this.tryLookSubscript;
        if (tryLookSub != null) {
            jceOutputStream.write(tryLookSub, 2);
        }
        String definitionSub = this.definitionSubscript;
        if (definitionSub != null) {
            jceOutputStream.write(definitionSub, 3);
        }
        // Both longs are written without any condition, so even a value of 0 takes up its tag in
        // the output.
        jceOutputStream.write(this.startTime, 4);
        jceOutputStream.write(this.endTime, 5);
    }

    public OpenVipConfig(String tryLookText, String wholeText, String tryLookSubscript, String definitionSubscript, long startTime, long endTime) {
        this.tryLookText = tryLookText;
        this.wholeText = wholeText;
        this.tryLookSubscript = tryLookSubscript;
        this.definitionSubscript = definitionSubscript;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public OpenVipConfig() {
    }
}
