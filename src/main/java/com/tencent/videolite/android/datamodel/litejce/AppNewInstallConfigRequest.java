/*
 * Wraps a single data key string as optional JCE tag 0 for reading and writing.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AppNewInstallConfigRequest extends JceStruct {

    public String dataKey = "";

    public AppNewInstallConfigRequest() {
    }

    public AppNewInstallConfigRequest(String dataKey) {
        this.dataKey = dataKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.dataKey = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null key writes nothing, so the struct reads back with tag 0 absent.
        String dataKey = this.dataKey;
        if (dataKey != null) {
            jceOutputStream.write(dataKey, 0);
        }
    }
}
