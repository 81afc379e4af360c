/*
 * Encodes and decodes a pay-info query by JCE tags 0 to 5, and every field is optional on read.
 * writeTo writes each string only when it is non-null, and it always writes the three ints.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetVideoPayInfoRequest extends JceStruct {
    public String lid = "";
    public String cid = "";
    public String vid = "";
    public int type = 0;
    public int queryType = 0;
    public int payStatus = 0;

    public GetVideoPayInfoRequest() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // The string reads take no default argument, so for an absent tag the result comes from
        // readString and not from the field's "" initializer.
        this.lid = stream.readString(0, false);
        this.cid = stream.readString(1, false);
        this.vid = stream.readString(2, false);
        // Each int read passes the field itself as the default, so a missing tag leaves 0 on a
        // fresh object.
        this.type = stream.read(this.type, 3, false);
        this.queryType = stream.read(this.queryType, 4, false);
        this.payStatus = stream.read(this.payStatus, 5, false);
    }


    @Override
    public void writeTo(JceOutputStream stream) {
        if (this.lid != null) {
            stream.write(this.lid, 0);
        }

        if (this.cid != null) {
            stream.write(this.cid, 1);
        }

        if (this.vid != null) {
            stream.write(this.vid, 2);
        }

        stream.write(this.type, 3);
        stream.write(this.queryType, 4);
        stream.write(this.payStatus, 5);
    }


    public GetVideoPayInfoRequest(String lid, String cid, String vid, int type, int queryType, int payStatus) {
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.type = type;
        this.queryType = queryType;
        this.payStatus = payStatus;
    }
}
