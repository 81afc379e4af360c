// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Tells the server how a push was handled. */
public final class PushRsp extends JceStruct {
    public byte[] UID = null;
    public long ptime = 0L;
    public String Mark = "";
    public byte result = (byte) 0;
    public long sign = 0L;

    static byte[] cache_UID = new byte[] { 0 };

    public PushRsp() {
    }

    public PushRsp(byte[] UID, long ptime, String Mark, byte result, long sign) {
        this.UID = UID;
        this.ptime = ptime;
        this.Mark = Mark;
        this.result = result;
        this.sign = sign;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (UID != null) {
            os.write(UID, 0);
        }
        os.write(ptime, 1);
        if (Mark != null) {
            os.write(Mark, 2);
        }
        os.write(result, 3);
        os.write(sign, 4);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        UID = (byte[]) is.read(cache_UID, 0, false);
        ptime = is.read(ptime, 1, false);
        Mark = is.readString(2, false);
        result = is.read(result, 3, false);
        sign = is.read(sign, 4, false);
    }
}
