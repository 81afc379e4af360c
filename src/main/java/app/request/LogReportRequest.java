/*
 * Sends caller-supplied log bytes as the body of a "wns.reportlog" request, passing the encryption
 * choice to setNeedEncrypt. Priority is 0, and the outcome is only logged.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

import wns.log.WnsLogger;

public class LogReportRequest extends BaseRequest {
    /**
     * Held by reference, not copied, so changes to the caller's array before sending change the
     * body.
     */
    public byte[] logData = null;

    public LogReportRequest(long uin, byte[] data, boolean needEncrypt, boolean compressed) {
        super(uin);
        setNeedEncrypt(needEncrypt);
        setCommand("wns.reportlog");
        logData = data;
    }

    @Override
    public byte[] buildBody() {
        // A null data argument makes this return null.
        return logData;
    }

    @Override
    public byte getPriority() {
        return 0;
    }

    @Override
    public void onSuccess(QmfDownstream mDownstream) {
        WnsLogger.info("LogReportRequest", String.format("[Session No:%d] ", sessionNo) + String.format("[S:%d] ", getSeqNo())
                + "LogReportRequest success");
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String errMessage) {
        WnsLogger.error(
                "LogReportRequest",
                String.format("[Session No:%d] ", sessionNo)
                        + String.format("[S:%d] ", getSeqNo())
                        + "LogReportRequest Failed wnsCode = " + wnsCode + " ,bizCode = "
                        + bizCode
        );
    }
}
