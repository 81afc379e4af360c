/*
 * Requests a list of covers with a required data key at tag 0 and an optional page context at tag
 * 1. writeTo leaves out tag 1 when pageContext is null, so callers may pass null for it through
 * the constructor.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DetailCoverListRequest extends JceStruct {
    public String dataKey = "";
    public String pageContext = "";

    public DetailCoverListRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.dataKey = jceInputStream.readString(0, true);
        this.pageContext = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dataKey, 0);
        String pageContext = this.pageContext;
        if (pageContext != null) {
            jceOutputStream.write(pageContext, 1);
        }
    }

    public DetailCoverListRequest(String dataKey, String pageContext) {
        this.dataKey = dataKey;
        this.pageContext = pageContext;
    }
}
