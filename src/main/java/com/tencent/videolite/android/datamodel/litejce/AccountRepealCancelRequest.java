/*
 * JCE request holding one int, vuid, at an optional tag 0, which readFrom and writeTo handle
 * symmetrically.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 账号注销接口，入参vuid，出参code和msg
 */
public final class AccountRepealCancelRequest extends JceStruct {

    public static final long serialVersionUID = 0L;

    public int vuid = 0;

    public AccountRepealCancelRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is missing, vuid keeps its current value, which is 0 for a freshly built
        // instance.
        this.vuid = jceInputStream.read(this.vuid, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.vuid, 0);
    }

    public AccountRepealCancelRequest(int vuid) {
        this.vuid = vuid;
    }
}
