// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Asks for the addresses to test for an operator. */
public final class WnsCmdGetTestSpeedIpListReq extends JceStruct {
    public byte operator = (byte) 0;

    public WnsCmdGetTestSpeedIpListReq() {
    }

    public WnsCmdGetTestSpeedIpListReq(byte operator) {
        this.operator = operator;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(operator, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        operator = is.read(operator, 0, false);
    }
}
