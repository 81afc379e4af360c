/*
 * Sends the wns.ping command as a fixed 32-byte packet that ignores the uin, the flag and the
 * codec, so no per-request body or encoding is applied. Success is silent; failure is logged with
 * its error text and forwarded to the listener.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import wns.data.security.ResultMessages;
import wns.log.WnsLogger;
import e.n.H.security.SecurityCodec;

public class PingRequest extends BaseRequest {
    @Override
    public byte[] buildBody() {
        // encode is overridden below and does not call this method, so no body is needed.
        return null;
    }

    public PingRequest(long uin) {
        super(uin);
        setCommand("wns.ping");
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String message) {
        // The text from ResultMessages is appended straight after the numeric wnsCode with no
        // separator.
        WnsLogger.error("PingRequest", String.format("[S:%d] ", new Object[]{Integer.valueOf(getSeqNo())}) + String.format("[C:%s] ", new Object[]{getCommand()}) + "requestFailed wnsCode = " + wnsCode + ResultMessages.getErrorMessage(wnsCode));
        if (this.listener != null) {
            this.listener.onResult(getUin(), wnsCode, bizCode, message, null);
        }
    }

    @Override
    public void onSuccess(QmfDownstream qmfDownstream) {
    }

    // Fixed packet starting with the "wns" magic bytes
    @Override
    public byte[] encode(long uin, boolean flag, SecurityCodec securityCodec) {
        // A new array is built on each call, so a caller may modify the returned bytes without
        // affecting later pings.
        return new byte[]{119, 110, 115, 0, 0, 0, 0, 32, 2, 0, 0, 0, 1, 0, 0, 1, 0, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    }
}
