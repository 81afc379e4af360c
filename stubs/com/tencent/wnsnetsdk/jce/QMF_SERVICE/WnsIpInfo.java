// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** One server address. */
public final class WnsIpInfo extends JceStruct {
    public int ip = 0;
    public short port = (short) 0;
    public byte apn = (byte) 0;
    public String remark = "";

    public WnsIpInfo() {
    }

    public WnsIpInfo(int ip, short port, byte apn, String remark) {
        this.ip = ip;
        this.port = port;
        this.apn = apn;
        this.remark = remark;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(ip, 0);
        os.write(port, 1);
        os.write(apn, 2);
        if (remark != null) {
            os.write(remark, 3);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        ip = is.read(ip, 0, false);
        port = is.read(port, 1, false);
        apn = is.read(apn, 2, false);
        remark = is.readString(3, false);
    }
}
