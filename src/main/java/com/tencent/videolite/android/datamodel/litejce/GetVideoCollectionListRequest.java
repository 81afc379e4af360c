/*
 * Encodes a collection-list request in the JCE tagged format with one optional long data version
 * at tag 0; writeTo always writes it because it is a primitive.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetVideoCollectionListRequest extends JceStruct {

    public long dataVersion = 0;

    public GetVideoCollectionListRequest() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value fixes the long read type; tag 0 is optional, so a missing value does
        // not throw.
        this.dataVersion = jceInputStream.read(this.dataVersion, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dataVersion, 0);
    }

    public GetVideoCollectionListRequest(long dataVersion) {
        this.dataVersion = dataVersion;
    }
}
