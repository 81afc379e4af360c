/*
 * Acknowledges a received group push. The constructor JCE-encodes the key, type, sequence, extra
 * text and flag once, and buildBody hands back those bytes. The request expects no response and
 * disables retry, so outcomes are only logged.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.PUSHAPI.PushAckReq;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import e.n.H.deviceinfo.JceEncoder;
import wns.log.WnsLogger;

public class PushAckRequest extends BaseRequest {
    public byte[] body = null;

    public PushAckRequest(long uin, String key, int type, long seq, String extra, byte flag) {
        super(uin);
        setNeedResponse(false);
        setRetryEnabled(false);
        setCommand("GroupService.PushAck");
        // Encoded eagerly, so buildBody does no work and returns the same array on every call.
        this.body = JceEncoder.encode(new PushAckReq(key, type, seq, extra, flag));
    }

    @Override
    public void onSuccess(QmfDownstream qmfDownstream) {
        WnsLogger.info("PushAck", String.format("[S:%d] ", new Object[]{Integer.valueOf(getSeqNo())}) + "requestSuccess");
    }

    @Override
    public byte[] buildBody() {
        return this.body;
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String message) {
        WnsLogger.error("PushAck", String.format("[S:%d] ", new Object[]{Integer.valueOf(getSeqNo())}) + "requestFailed wnsCode = " + wnsCode + " bizCode = " + bizCode);
    }
}
