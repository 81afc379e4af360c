/*
 * Home-activity reply. errCode and errMsg at tags 0 and 1 are required on read and always written,
 * while id and url at tags 2 and 3 are optional and left out of the output when null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class HomeActivitiesResponse extends JceStruct {
    public int errCode = 0;
    public String errMsg = "";
    public String id = "";
    public String url = "";

    public HomeActivitiesResponse() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // The required reads come first. If tag 1 is missing, the read fails after errCode may
        // already have been set.
        this.errCode = stream.read(this.errCode, 0, true);
        this.errMsg = stream.readString(1, true);
        this.id = stream.readString(2, false);
        this.url = stream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.errCode, 0);
        stream.write(this.errMsg, 1);
        if (this.id != null) {
            stream.write(this.id, 2);
        }

        if (this.url != null) {
            stream.write(this.url, 3);
        }

    }

    public HomeActivitiesResponse(int errCode, String errMsg, String id, String url) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.id = id;
        this.url = url;
    }
}
