/*
 * Asks for speed-test IPs under the command "wns.gettestip". buildBody encodes the operator code
 * with JceEncoder, fillExtra adds the "speedtest_ignore" entry, and onSuccess decodes the reply
 * body back into a WnsCmdGetTestSpeedIpListRsp. The listener gets the IP info on success or the
 * error codes on failure. A null downstream, an empty body or a body that fails to decode ends the
 * call with no listener callback at all.
 */
package app.request;

import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdGetTestSpeedIpListReq;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdGetTestSpeedIpListRsp;

import common.codec.PayloadCodec;
import e.n.H.deviceinfo.JceEncoder;
import wns.log.WnsLogger;

/**
 * Requests speed-test IPs for one operator code. The result and any failure go to listener
 * when one is set.
 */
public class GetTestSpeedIpListRequest extends BaseRequest {

    /**
     * The constructor always replaces this Unknown default with its AOP argument.
     */
    public byte operatorCode = Operator.Unknown.operatorCode();

    public GetTestSpeedIpListRequest(long uin, byte AOP) {
        super(uin);
        this.operatorCode = AOP;
        setCommand("wns.gettestip");
    }


    @Override
    public byte[] buildBody() {
        WnsCmdGetTestSpeedIpListReq ipListReq = new WnsCmdGetTestSpeedIpListReq(operatorCode);
        return JceEncoder.encode(ipListReq);
    }

    @Override
    public void fillExtra(PayloadCodec payload) {
        payload.put("speedtest_ignore", 1);
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String errMessage) {
        WnsLogger.error(
                "GetTestSpeedIpListRequest",
                String.format("[Session No:%d] ", sessionNo) +
                        String.format("[S:%d] ", getSeqNo()) +
                        "GetTestSpeedIpListRequest Failed wnsCode= " + wnsCode + " bizCode=" + bizCode
        );
        if (null != listener) {
            // The data argument is null on failure, and the call is skipped when no listener is
            // set.
            listener.onResult(getUin(), wnsCode, bizCode, errMessage, null);
        }
    }

    @Override
    public void onSuccess(QmfDownstream mDownstream) {
        // Returning here leaves the listener uncalled, as the empty-body and decode-failure cases
        // below also do, so anyone waiting on it gets no reply.
        if (null == mDownstream) {
            return;
        }
        byte[] busiData = mDownstream.BusiBuff;


        if (busiData != null && busiData.length > 0) {
            WnsCmdGetTestSpeedIpListRsp wnsCmdGetTestSpeedIpListRsp =
                    JceEncoder.decode(WnsCmdGetTestSpeedIpListRsp.class, busiData);

            if (null == wnsCmdGetTestSpeedIpListRsp) {
                WnsLogger.error(
                        "GetTestSpeedIpListRequest",
                        String.format("[Session No:%d] ", sessionNo) +
                                String.format("[S:%d] ", getSeqNo()) +
                                "WnsCmdGetTestSpeedIpListRsp is null"
                );
                return;
            }

            if (null != listener) {
                // The result code is fixed at 0, and the data is only the decoded test IP list,
                // not the whole response.
                listener.onResultData(getUin(), 0, wnsCmdGetTestSpeedIpListRsp.getTest_ip_info(), false, null);
            }
        }
    }

}
