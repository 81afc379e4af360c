// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Opens a session; asks whether to move to another server. */
public final class WnsCmdHandShakeReq extends JceStruct {
    public int type = 0;
    public SdkConnMgrInfo connInfo = null;

    static SdkConnMgrInfo cache_connInfo;
    static {
        cache_connInfo = new SdkConnMgrInfo();
    }

    public WnsCmdHandShakeReq() {
    }

    public WnsCmdHandShakeReq(int type, SdkConnMgrInfo connInfo) {
        this.type = type;
        this.connInfo = connInfo;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(type, 0);
        if (connInfo != null) {
            os.write(connInfo, 1);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        type = is.read(type, 0, false);
        connInfo = (SdkConnMgrInfo) is.read(cache_connInfo, 1, false);
    }
}
