// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Client address as the client sees it. */
public final class QmfClientIpInfo extends JceStruct {
    public byte IpType = (byte) 0;
    public short ClientPort = (short) 0;
    public int ClientIpv4 = 0;
    public byte[] ClientIpv6 = null;

    static byte[] cache_ClientIpv6 = new byte[] { 0 };

    public QmfClientIpInfo() {
    }

    public QmfClientIpInfo(byte IpType, short ClientPort, int ClientIpv4, byte[] ClientIpv6) {
        this.IpType = IpType;
        this.ClientPort = ClientPort;
        this.ClientIpv4 = ClientIpv4;
        this.ClientIpv6 = ClientIpv6;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(IpType, 0);
        os.write(ClientPort, 1);
        os.write(ClientIpv4, 2);
        if (ClientIpv6 != null) {
            os.write(ClientIpv6, 3);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        IpType = is.read(IpType, 0, false);
        ClientPort = is.read(ClientPort, 1, false);
        ClientIpv4 = is.read(ClientIpv4, 2, false);
        ClientIpv6 = (byte[]) is.read(cache_ClientIpv6, 3, false);
    }
}
