// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Push registration answer. */
public final class WnsCmdPushRegisterRsp extends JceStruct {
    public byte[] UID = null;
    public int ret = 0;

    static byte[] cache_UID = new byte[] { 0 };

    public WnsCmdPushRegisterRsp() {
    }

    public WnsCmdPushRegisterRsp(byte[] UID, int ret) {
        this.UID = UID;
        this.ret = ret;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (UID != null) {
            os.write(UID, 0);
        }
        os.write(ret, 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        UID = (byte[]) is.read(cache_UID, 0, false);
        ret = is.read(ret, 1, false);
    }
}
