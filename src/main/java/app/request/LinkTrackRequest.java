/*
 * Reports link-tracing timing for an earlier request. A trace id plus SDK-side and access-side
 * costs are JCE-encoded as the body of command wns.linktrack. Results are only logged; nothing is
 * retried or passed on.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfLinkTrackSdk;

import wns.log.WnsLogger;
import e.n.H.deviceinfo.JceEncoder;

public class LinkTrackRequest extends BaseRequest
{
    public long traceId;
    public int sdkCost;
    public int accCost;

    public LinkTrackRequest(long requestId, long traceId, int sdkCost, int accCost)
    {
        super(requestId);

        this.setCommand("wns.linktrack");
        this.traceId = traceId;
        this.sdkCost = sdkCost;
        this.accCost = accCost;
    }

    @Override
    public byte[] buildBody()
    {
        // Values go in the order traceId, accCost, sdkCost, which differs from the constructor's
        // parameter order.
        QmfLinkTrackSdk linkTrack = new QmfLinkTrackSdk(traceId, this.accCost, this.sdkCost);
        return JceEncoder.encode(linkTrack);
    }

    @Override
    public void onSuccess(QmfDownstream stream)
    {
        WnsLogger.debug("WNSLinkTrackRequest", "requestSuccess for wnsLinkTrackRequest when traceId:" + traceId + " sdkCost:" + sdkCost + " accCost:" + accCost);
    }

    @Override
    public void onFailed(int errCode, int svrErrCode, String errMsg)
    {
        WnsLogger.warn("WNSLinkTrackRequest", "requestFailed when err:" + errCode + " as:" + errMsg);
    }
}
