// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_LOG;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Answer to a log upload request. */
public final class WnsCmdLogUploadRsp extends JceStruct {
    public int time = 0;
    public int ret = 0;

    public WnsCmdLogUploadRsp() {
    }

    public WnsCmdLogUploadRsp(int time, int ret) {
        this.time = time;
        this.ret = ret;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(time, 0);
        os.write(ret, 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        time = is.read(time, 0, false);
        ret = is.read(ret, 1, false);
    }
}
