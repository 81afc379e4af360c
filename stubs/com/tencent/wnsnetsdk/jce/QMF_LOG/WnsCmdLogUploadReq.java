// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_LOG;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** The server's request that the client upload its log of a time span. */
public final class WnsCmdLogUploadReq extends JceStruct {
    public long uin = 0L;
    public long starttime = 0L;
    public long endtime = 0L;
    public String attach_info = "";
    public String batchid = "";
    public int plat = 0;
    public String category = "";

    public WnsCmdLogUploadReq() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(uin, 0);
        os.write(starttime, 1);
        os.write(endtime, 2);
        if (attach_info != null) {
            os.write(attach_info, 3);
        }
        if (batchid != null) {
            os.write(batchid, 4);
        }
        os.write(plat, 5);
        if (category != null) {
            os.write(category, 6);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        uin = is.read(uin, 0, false);
        starttime = is.read(starttime, 1, false);
        endtime = is.read(endtime, 2, false);
        attach_info = is.readString(3, false);
        batchid = is.readString(4, false);
        plat = is.read(plat, 5, false);
        category = is.readString(6, false);
    }
}
