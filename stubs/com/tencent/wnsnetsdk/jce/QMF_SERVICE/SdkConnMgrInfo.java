// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Connection facts sent with handshakes and heartbeats. */
public final class SdkConnMgrInfo extends JceStruct {
    public byte ipPrinciple = (byte) 0;
    public byte apnType = (byte) 0;
    public byte background = (byte) 0;

    public SdkConnMgrInfo() {
    }

    public SdkConnMgrInfo(byte ipPrinciple, byte apnType, byte background) {
        this.ipPrinciple = ipPrinciple;
        this.apnType = apnType;
        this.background = background;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(ipPrinciple, 0);
        os.write(apnType, 1);
        os.write(background, 2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        ipPrinciple = is.read(ipPrinciple, 0, false);
        apnType = is.read(apnType, 1, false);
        background = is.read(background, 2, false);
    }
}
