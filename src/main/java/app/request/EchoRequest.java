/*
 * Sends a "wns.echo" request whose body is a buffer of bufSize zero bytes, at priority 0. Success
 * and failure are only logged with the session and sequence numbers, and no listener is told.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

import wns.log.WnsLogger;

public class EchoRequest extends BaseRequest {
    /**
     * The constructor always overwrites this default with its own argument.
     */
    public int bufSize = 128;

    public EchoRequest(long uin, int bufSize) {
        super(uin);
        setCommand("wns.echo");
        this.bufSize = bufSize;
    }

    @Override
    public byte[] buildBody() {
        WnsLogger.info(
                "EchoRequest",
                String.format("[Session No:%d] ", sessionNo)
                        + String.format("[S:%d] ", getSeqNo())
                        + "EchoRequest buildBusiData mBufSize = " + bufSize
        );
        // Java zero-fills the new array, so a size of 128 sends 128 zero bytes. A negative bufSize
        // throws NegativeArraySizeException here.
        return new byte[bufSize];
    }

    @Override
    public byte getPriority() {
        return 0;
    }

    @Override
    public void onSuccess(QmfDownstream mDownstream) {
        WnsLogger.info("EchoRequest", String.format("[Session No:%d] ", sessionNo) + String.format("[S:%d] ", getSeqNo())
                + "EchoRequest success");
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String errMessage) {
        WnsLogger.error(
                "EchoRequest",
                String.format("[Session No:%d] ", sessionNo)
                        + String.format("[S:%d] ", getSeqNo())
                        + "EchoRequest Failed wnsCode = " + wnsCode + " ,bizCode = "
                        + bizCode
        );
    }
}
