/*
 * Jce struct with a required int systemId at tag 0 and an optional extVersion string at tag 1.
 * writeTo leaves extVersion out when it is null, which readFrom tolerates because tag 1 is read as
 * not required.
 */
package com.tencent.videolite.android.datamodel.res_file;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 额外信息
 */
public final class FileSourceInfo extends JceStruct {

    public int systemId = 0;
    public String extVersion = "";

    public FileSourceInfo() {
    }

    public FileSourceInfo(int systemId, String extVersion) {
        this.systemId = systemId;
        this.extVersion = extVersion;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.systemId = jceInputStream.read(this.systemId, 0, true);
        this.extVersion = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.systemId, 0);
        if (null != this.extVersion) {
            jceOutputStream.write(this.extVersion, 1);
        }
    }
}
