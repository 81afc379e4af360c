// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Closes the login of a device. */
public final class WnsCmdLoginOff extends JceStruct {
    public byte[] UID = null;
    public long sign = 0L;

    static byte[] cache_UID = new byte[] { 0 };

    public WnsCmdLoginOff() {
    }

    public WnsCmdLoginOff(byte[] UID, long sign) {
        this.UID = UID;
        this.sign = sign;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (UID != null) {
            os.write(UID, 0);
        }
        os.write(sign, 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        UID = (byte[]) is.read(cache_UID, 0, false);
        sign = is.read(sign, 1, false);
    }
}
