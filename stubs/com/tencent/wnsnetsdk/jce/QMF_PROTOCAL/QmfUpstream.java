// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** One request packet from client to server. */
public final class QmfUpstream extends JceStruct {
    public long Uin = 0L;
    public int Appid = 0;
    public int Seq = 0;
    public String SessionId = "";
    public String ServiceCmd = "";
    public String DeviceInfo = "";
    public QmfTokenInfo Token = null;
    public QmfClientIpInfo IpInfo = null;
    public byte[] BusiBuff = null;
    public byte[] Extra = null;
    public long Flag = 0L;
    public long sessionID = 0L;
    public RetryInfo retryInfo = null;
    public JceStruct busiControl = null;
    public String protocol = "";
    public String channelId = "";

    static QmfTokenInfo cache_Token;
    static {
        cache_Token = new QmfTokenInfo();
    }
    static QmfClientIpInfo cache_IpInfo;
    static {
        cache_IpInfo = new QmfClientIpInfo();
    }
    static byte[] cache_BusiBuff = new byte[] { 0 };
    static byte[] cache_Extra = new byte[] { 0 };
    static RetryInfo cache_retryInfo;
    static {
        cache_retryInfo = new RetryInfo();
    }

    public QmfUpstream() {
    }

    public QmfUpstream(long Uin, int Appid, int Seq, String SessionId, String ServiceCmd, String DeviceInfo, QmfTokenInfo Token, QmfClientIpInfo IpInfo, byte[] BusiBuff, byte[] Extra, long Flag, long sessionID, RetryInfo retryInfo, JceStruct busiControl, String protocol, String channelId) {
        this.Uin = Uin;
        this.Appid = Appid;
        this.Seq = Seq;
        this.SessionId = SessionId;
        this.ServiceCmd = ServiceCmd;
        this.DeviceInfo = DeviceInfo;
        this.Token = Token;
        this.IpInfo = IpInfo;
        this.BusiBuff = BusiBuff;
        this.Extra = Extra;
        this.Flag = Flag;
        this.sessionID = sessionID;
        this.retryInfo = retryInfo;
        this.busiControl = busiControl;
        this.protocol = protocol;
        this.channelId = channelId;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(Uin, 0);
        os.write(Appid, 1);
        os.write(Seq, 2);
        if (SessionId != null) {
            os.write(SessionId, 3);
        }
        if (ServiceCmd != null) {
            os.write(ServiceCmd, 4);
        }
        if (DeviceInfo != null) {
            os.write(DeviceInfo, 5);
        }
        if (Token != null) {
            os.write(Token, 6);
        }
        if (IpInfo != null) {
            os.write(IpInfo, 7);
        }
        if (BusiBuff != null) {
            os.write(BusiBuff, 8);
        }
        if (Extra != null) {
            os.write(Extra, 9);
        }
        os.write(Flag, 10);
        os.write(sessionID, 11);
        if (retryInfo != null) {
            os.write(retryInfo, 12);
        }
        if (busiControl != null) {
            os.write(busiControl, 13);
        }
        if (protocol != null) {
            os.write(protocol, 14);
        }
        if (channelId != null) {
            os.write(channelId, 15);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        Uin = is.read(Uin, 0, false);
        Appid = is.read(Appid, 1, false);
        Seq = is.read(Seq, 2, false);
        SessionId = is.readString(3, false);
        ServiceCmd = is.readString(4, false);
        DeviceInfo = is.readString(5, false);
        Token = (QmfTokenInfo) is.read(cache_Token, 6, false);
        IpInfo = (QmfClientIpInfo) is.read(cache_IpInfo, 7, false);
        BusiBuff = (byte[]) is.read(cache_BusiBuff, 8, false);
        Extra = (byte[]) is.read(cache_Extra, 9, false);
        Flag = is.read(Flag, 10, false);
        sessionID = is.read(sessionID, 11, false);
        retryInfo = (RetryInfo) is.read(cache_retryInfo, 12, false);
        // tag 13 holds a struct of the sender's choosing and is not read back here
        protocol = is.readString(14, false);
        channelId = is.readString(15, false);
    }
}
