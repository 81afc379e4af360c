/*
 * Builds the wns.consult request: an empty body with encryption type 12. RequestManager keeps it
 * out of session-id hashing and can remove it with removeConsultRequest. ResponseManager later
 * routes the outcome into onSuccess or onFailed.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

/**
 * Consult request: empty payload, enc type 12. Results go to the listener held in
 * listener and are also reported.
 */
public class ConsultRequest extends BaseRequest {

    public ConsultRequest(long uin, ResponseListener listener) {
        super(uin);
        this.setCommand("wns.consult");
        this.setListener(listener);
    }

    @Override
    public byte[] buildBody() {
        return new byte[0];
    }

    @Override
    public byte getEncType() {
        return 12;
    }

    @Override
    public void onSuccess(QmfDownstream downstream) {
        // A null downstream is dropped silently, so neither the listener nor the report hears of
        // it.
        if (downstream == null) {
            return;
        }

        ResponseListener listener = this.listener;
        if (listener != null) {
            listener.onResultData(getUin(), 0, downstream, false, null);
        }
        reportResult("wns.consult", downstream, "");
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String errMsg) {

        ResponseListener listener = this.listener;
        if (listener != null) {
            listener.onResult(getUin(), wnsCode, bizCode, errMsg, null);
        }
        // The failure report carries the WNS code, boxed as an Integer, where a success report
        // carries the downstream.
        reportResult("wns.consult", Integer.valueOf(wnsCode), errMsg);
    }

}
