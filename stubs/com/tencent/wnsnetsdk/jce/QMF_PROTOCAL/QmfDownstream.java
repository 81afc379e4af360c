// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** One reply or push packet from server to client. */
public final class QmfDownstream extends JceStruct {
    public int Seq = 0;
    public long Uin = 0L;
    public short WnsCode = (short) 0;
    public String WnsErrorMsg = "";
    public int BizCode = 0;
    public String ServiceCmd = "";
    public byte[] BusiBuff = null;
    public byte[] Extra = null;
    public String uid = "";

    static byte[] cache_BusiBuff = new byte[] { 0 };
    static byte[] cache_Extra = new byte[] { 0 };

    public QmfDownstream() {
    }

    public QmfDownstream(int Seq, long Uin, short WnsCode, String WnsErrorMsg, int BizCode, String ServiceCmd, byte[] BusiBuff, byte[] Extra, String uid) {
        this.Seq = Seq;
        this.Uin = Uin;
        this.WnsCode = WnsCode;
        this.WnsErrorMsg = WnsErrorMsg;
        this.BizCode = BizCode;
        this.ServiceCmd = ServiceCmd;
        this.BusiBuff = BusiBuff;
        this.Extra = Extra;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(Seq, 0);
        os.write(Uin, 1);
        os.write(WnsCode, 2);
        if (WnsErrorMsg != null) {
            os.write(WnsErrorMsg, 3);
        }
        os.write(BizCode, 4);
        if (ServiceCmd != null) {
            os.write(ServiceCmd, 5);
        }
        if (BusiBuff != null) {
            os.write(BusiBuff, 6);
        }
        if (Extra != null) {
            os.write(Extra, 7);
        }
        if (uid != null) {
            os.write(uid, 8);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        Seq = is.read(Seq, 0, false);
        Uin = is.read(Uin, 1, false);
        WnsCode = is.read(WnsCode, 2, false);
        WnsErrorMsg = is.readString(3, false);
        BizCode = is.read(BizCode, 4, false);
        ServiceCmd = is.readString(5, false);
        BusiBuff = (byte[]) is.read(cache_BusiBuff, 6, false);
        Extra = (byte[]) is.read(cache_Extra, 7, false);
        uid = is.readString(8, false);
    }
}
