/*
 * Sends a like action as an int requestLikeType at tag 0 and a dataKey string at tag 1; both tags
 * are mandatory on read and always written.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ShortVideoLikeRequest extends JceStruct {

    public int requestLikeType = 0;

    public String dataKey = "";

    public ShortVideoLikeRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.requestLikeType = jceInputStream.read(this.requestLikeType, 0, true);
        this.dataKey = jceInputStream.readString(1, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.requestLikeType, 0);
        // There is no null check here, so dataKey must hold a string when writeTo runs.
        jceOutputStream.write(this.dataKey, 1);
    }

    public ShortVideoLikeRequest(int requestLikeType, String dataKey) {
        this.requestLikeType = requestLikeType;
        this.dataKey = dataKey;
    }
}
