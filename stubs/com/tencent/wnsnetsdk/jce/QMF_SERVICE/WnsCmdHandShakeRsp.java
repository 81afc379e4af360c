// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

/** Handshake answer: servers to move to and the client address seen. */
public final class WnsCmdHandShakeRsp extends JceStruct {
    public ArrayList<WnsIpInfo> redirect = null;
    public String clientinfo = "";
    public byte uprinciple = (byte) 0;
    public byte cross_opr = (byte) 0;

    static ArrayList<WnsIpInfo> cache_redirect;
    static {
        cache_redirect = new ArrayList<WnsIpInfo>();
        cache_redirect.add(new WnsIpInfo());
    }

    public WnsCmdHandShakeRsp() {
    }

    public WnsCmdHandShakeRsp(ArrayList<WnsIpInfo> redirect, String clientinfo, byte uprinciple, byte cross_opr) {
        this.redirect = redirect;
        this.clientinfo = clientinfo;
        this.uprinciple = uprinciple;
        this.cross_opr = cross_opr;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (redirect != null) {
            os.write(redirect, 0);
        }
        if (clientinfo != null) {
            os.write(clientinfo, 1);
        }
        os.write(uprinciple, 2);
        os.write(cross_opr, 3);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        redirect = (ArrayList<WnsIpInfo>) is.read(cache_redirect, 0, false);
        clientinfo = is.readString(1, false);
        uprinciple = is.read(uprinciple, 2, false);
        cross_opr = is.read(cross_opr, 3, false);
    }
}
