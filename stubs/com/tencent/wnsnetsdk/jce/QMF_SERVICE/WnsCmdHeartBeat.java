// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Keeps a session alive. */
public final class WnsCmdHeartBeat extends JceStruct {
    public byte[] UID = null;
    public int ptime = 0;
    public SdkConnMgrInfo connInfo = null;
    public String sUID = "";
    public byte isRealHeartBeat = (byte) 0;
    public byte configType = (byte) 0;

    static byte[] cache_UID = new byte[] { 0 };
    static SdkConnMgrInfo cache_connInfo;
    static {
        cache_connInfo = new SdkConnMgrInfo();
    }

    public WnsCmdHeartBeat() {
    }

    public WnsCmdHeartBeat(byte[] UID, int ptime, SdkConnMgrInfo connInfo, String sUID, byte isRealHeartBeat, byte configType) {
        this.UID = UID;
        this.ptime = ptime;
        this.connInfo = connInfo;
        this.sUID = sUID;
        this.isRealHeartBeat = isRealHeartBeat;
        this.configType = configType;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (UID != null) {
            os.write(UID, 0);
        }
        os.write(ptime, 1);
        if (connInfo != null) {
            os.write(connInfo, 2);
        }
        if (sUID != null) {
            os.write(sUID, 3);
        }
        os.write(isRealHeartBeat, 4);
        os.write(configType, 5);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        UID = (byte[]) is.read(cache_UID, 0, false);
        ptime = is.read(ptime, 1, false);
        connInfo = (SdkConnMgrInfo) is.read(cache_connInfo, 2, false);
        sUID = is.readString(3, false);
        isRealHeartBeat = is.read(isRealHeartBeat, 4, false);
        configType = is.read(configType, 5, false);
    }
}
