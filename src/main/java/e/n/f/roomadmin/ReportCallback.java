/*
 * Handles the reply to a user report. A retCode of 0 calls onReportSuccess with the reported
 * user's id, which was kept since construction. A nonzero code, a parse failure or a transport
 * error goes to the owner's reportFailure.
 */
package e.n.f.roomadmin;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;
import com.tencent.protobuf.iliveReport.nano.ReportRsp;

import app.live.api.sdk.MessageCallback;

public class ReportCallback
    implements MessageCallback
{
    public final ReportImpl owner;
    public final ReportInterface.ReportResultCallback callback;
    public final long reporteeUin;
    
    public ReportCallback(ReportImpl reportImpl, ReportInterface.ReportResultCallback callback, long reporteeUin)
    {
        this.owner = reportImpl;
        this.callback = callback;
        this.reporteeUin = reporteeUin;
    }
    
    @Override
    public void onData(byte[] data)
    {
        // With no callback, the reply is not parsed.
        if (this.callback == null) {
            return;
        }
        try
        {
            ReportRsp rsp = ReportRsp.parseFrom(data);
            this.owner.logInfo("report-> onRecv-> retcode=" + rsp.retCode + ", errMsg=" + rsp.errMsg, new Object[0]);
            // The report reply carries its status in retCode, not ret.
            if (rsp.retCode != 0)
            {
                this.owner.reportFailure("report-> onRecv", false, rsp.retCode, rsp.errMsg, this.callback);
                return;
            }
            this.callback.onReportSuccess(this.reporteeUin);
        }
        catch (InvalidProtocolBufferNanoException e)
        {
            e.printStackTrace();
            // Parse errors are reported with code -1 and the exception text.
            this.owner.reportFailure("report-> onRecv-> parse exception", false, -1, e.toString(), this.callback);
        }
    }
    
    @Override
    public void onMessage(boolean isTimeout, int retcode, String errMsg)
    {
        this.owner.reportFailure("cancelKickOutUser-> onError", isTimeout, retcode, errMsg, this.callback);
    }
}
