/*
 * Sends a log-upload command for a user without waiting for a response. The body is a JCE-encoded
 * record stamped with the current Unix time in seconds and a zero. Both result callbacks are
 * empty, so no outcome reaches a listener.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.QMF_LOG.WnsCmdLogUploadRsp;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import e.n.H.deviceinfo.JceEncoder;

public class LogUploadRequest extends BaseRequest {
    public int startTime = 0;
    public int endTime = 0;

    public LogUploadRequest(long uin, int startTime, int endTime) {
        super(uin);
        setNeedResponse(false);
        setCommand("wns.logupload");
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public byte[] buildBody() {
        return JceEncoder.encode(new WnsCmdLogUploadRsp((int) (System.currentTimeMillis() / 1000), 0));
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String message) {
    }

    @Override
    public void onSuccess(QmfDownstream qmfDownstream) {
    }
}
