/*
 * Encodes a switch query in the JCE tagged format with a single optional data key string at tag 0,
 * written only when non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetCommonSwitchRequest extends JceStruct {

    public String dataKey = "";

    public GetCommonSwitchRequest() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Optional, so an empty message decodes without error.
        this.dataKey = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String dataKey = this.dataKey;
        if (dataKey != null) {
            jceOutputStream.write(dataKey, 0);
        }
    }

    public GetCommonSwitchRequest(String dataKey) {
        this.dataKey = dataKey;
    }
}
