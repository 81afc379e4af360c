/*
 * Request with a required channelId at tag 0 and an optional int option at tag 1; writeTo always
 * writes both.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class IndexSearchActivitiesRequest extends JceStruct {
    public String channelId = "";
    public int option = 0;

    public IndexSearchActivitiesRequest() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.channelId = stream.readString(0, true);
        // A missing tag 1 leaves option at its current value, which is 0 on a fresh object.
        this.option = stream.read(this.option, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.channelId, 0);
        stream.write(this.option, 1);
    }

    public IndexSearchActivitiesRequest(String channelId, int option) {
        this.channelId = channelId;
        this.option = option;
    }
}
