/*
 * Encodes an account unregister status query as two optional numbers, an int version at tag 0 and
 * a long vuid at tag 1.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CheckAccountUnregisterStatusRequest extends JceStruct {
    public static final long serialVersionUID = 0;
    public int version = 0;
    public long vuid = 0;

    public CheckAccountUnregisterStatusRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional; when one is missing, read returns the passed current value, so a
        // fresh object keeps 0.
        this.version = jceInputStream.read(this.version, 0, false);
        this.vuid = jceInputStream.read(this.vuid, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.version, 0);
        jceOutputStream.write(this.vuid, 1);
    }

    /**
     * vuid stays 0 with this constructor, and writeTo still writes that 0 because primitives get
     * no null check.
     */
    public CheckAccountUnregisterStatusRequest(int version) {
        this.version = version;
    }

    public CheckAccountUnregisterStatusRequest(int version, long vuid) {
        this.version = version;
        this.vuid = vuid;
    }
}
