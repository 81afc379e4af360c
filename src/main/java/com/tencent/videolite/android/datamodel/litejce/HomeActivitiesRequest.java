/*
 * Request holding one dataKey at JCE tag 0; readFrom requires the tag and writeTo always writes
 * it.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class HomeActivitiesRequest extends JceStruct {
    public String dataKey = "";

    public HomeActivitiesRequest() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // A stream without tag 0 makes this read fail rather than leaving the field as "".
        this.dataKey = stream.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.dataKey, 0);
    }

    public HomeActivitiesRequest(String dataKey) {
        this.dataKey = dataKey;
    }
}
