/*
 * Wraps a single id under JCE tag 0, which readFrom requires and writeTo always writes; the read
 * fails if the tag is missing.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class HomeActivitiesHadShownRequest extends JceStruct {
    public String id = "";

    public HomeActivitiesHadShownRequest() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.id = stream.readString(0, true);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.id, 0);
    }

    public HomeActivitiesHadShownRequest(String id) {
        this.id = id;
    }
}
