// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** The result of testing one address. */
public final class WnsReportTestIpInfo extends JceStruct {
    public int ip = 0;
    public short port = (short) 0;
    public String domain = "";
    public byte apn = (byte) 0;
    public short retCmd = (short) 0;
    public String signal = "";
    public int clientip = 0;
    public WnsSpeedLatencyInfo latencyInfo = null;

    static WnsSpeedLatencyInfo cache_latencyInfo;
    static {
        cache_latencyInfo = new WnsSpeedLatencyInfo();
    }

    public WnsReportTestIpInfo() {
    }

    public WnsSpeedLatencyInfo getLatencyInfo() {
        return latencyInfo;
    }

    public short getRetCmd() {
        return retCmd;
    }

    public void setIp(int ip) {
        this.ip = ip;
    }

    public void setPort(short port) {
        this.port = port;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setApn(byte apn) {
        this.apn = apn;
    }

    public void setRetCmd(short retCmd) {
        this.retCmd = retCmd;
    }

    public void setSignal(String signal) {
        this.signal = signal;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(ip, 0);
        os.write(port, 1);
        if (domain != null) {
            os.write(domain, 2);
        }
        os.write(apn, 3);
        os.write(retCmd, 4);
        if (signal != null) {
            os.write(signal, 5);
        }
        os.write(clientip, 6);
        if (latencyInfo != null) {
            os.write(latencyInfo, 7);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        ip = is.read(ip, 0, false);
        port = is.read(port, 1, false);
        domain = is.readString(2, false);
        apn = is.read(apn, 3, false);
        retCmd = is.read(retCmd, 4, false);
        signal = is.readString(5, false);
        clientip = is.read(clientip, 6, false);
        latencyInfo = (WnsSpeedLatencyInfo) is.read(cache_latencyInfo, 7, false);
    }
}
