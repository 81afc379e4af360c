// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_PROTOCAL;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/** Link-tracking costs of one request. */
public final class QmfLinkTrackSdk extends JceStruct {
    public long traceId = 0L;
    public int accCost = 0;
    public int sdkCost = 0;

    public QmfLinkTrackSdk() {
    }

    public QmfLinkTrackSdk(long traceId, int accCost, int sdkCost) {
        this.traceId = traceId;
        this.accCost = accCost;
        this.sdkCost = sdkCost;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(traceId, 0);
        os.write(accCost, 1);
        os.write(sdkCost, 2);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        traceId = is.read(traceId, 0, false);
        accCost = is.read(accCost, 1, false);
        sdkCost = is.read(sdkCost, 2, false);
    }
}
