// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.PUSHAPI;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Acknowledges a received push. */
public final class PushAckReq extends JceStruct {
    public String key = "";
    public int type = 0;
    public long seq = 0L;
    public String extra = "";
    public byte flag = (byte) 0;

    public PushAckReq() {
    }

    public PushAckReq(String key, int type, long seq, String extra, byte flag) {
        this.key = key;
        this.type = type;
        this.seq = seq;
        this.extra = extra;
        this.flag = flag;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (key != null) {
            os.write(key, 0);
        }
        os.write(type, 1);
        os.write(seq, 2);
        if (extra != null) {
            os.write(extra, 3);
        }
        os.write(flag, 4);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        key = is.readString(0, false);
        type = is.read(type, 1, false);
        seq = is.read(seq, 2, false);
        extra = is.readString(3, false);
        flag = is.read(flag, 4, false);
    }
}
