// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** How often and why a request is resent. */
public final class RetryInfo extends JceStruct {
    public short Flag = (short) 0;
    public short RetryCnt = (short) 0;
    public long PkgId = 0L;

    public RetryInfo() {
    }

    public RetryInfo(short Flag, short RetryCnt, long PkgId) {
        this.Flag = Flag;
        this.RetryCnt = RetryCnt;
        this.PkgId = PkgId;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(Flag, 0);
        os.write(RetryCnt, 1);
        os.write(PkgId, 2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        Flag = is.read(Flag, 0, false);
        RetryCnt = is.read(RetryCnt, 1, false);
        PkgId = is.read(PkgId, 2, false);
    }
}
