// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_SERVICE;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Time spent per step of a speed test, in milliseconds. */
public final class WnsSpeedLatencyInfo extends JceStruct {
    public long conect = 0L;
    public long accepy = 0L;
    public long upstream = 0L;
    public long downstram = 0L;

    public WnsSpeedLatencyInfo() {
    }

    public WnsSpeedLatencyInfo(long conect, long accepy, long upstream, long downstram) {
        this.conect = conect;
        this.accepy = accepy;
        this.upstream = upstream;
        this.downstram = downstram;
    }

    public long getConect() {
        return conect;
    }

    public long getAccepy() {
        return accepy;
    }

    public long getUpstream() {
        return upstream;
    }

    public long getDownstram() {
        return downstram;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(conect, 0);
        os.write(accepy, 1);
        os.write(upstream, 2);
        os.write(downstram, 3);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        conect = is.read(conect, 0, false);
        accepy = is.read(accepy, 1, false);
        upstream = is.read(upstream, 2, false);
        downstram = is.read(downstram, 3, false);
    }
}
