// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** An address to test. */
public final class WnsSpeedTestIpInfo extends JceStruct {
    public int ip = 0;
    public short port = (short) 0;
    public String domain = "";

    public WnsSpeedTestIpInfo() {
    }

    public WnsSpeedTestIpInfo(int ip, short port, String domain) {
        this.ip = ip;
        this.port = port;
        this.domain = domain;
    }

    public int getIp() {
        return ip;
    }

    public short getPort() {
        return port;
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(ip, 0);
        os.write(port, 1);
        if (domain != null) {
            os.write(domain, 2);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        ip = is.read(ip, 0, false);
        port = is.read(port, 1, false);
        domain = is.readString(2, false);
    }
}
