/*
 * Generic request whose body is the caller-supplied payload, sent unchanged. The constructor
 * copies routing options onto BaseRequest state. onSuccess and onFailed turn the outcome into
 * ResponseListener callbacks that carry a Bundle of server IP, access cost and run mode. Failures
 * are also reported unless reportEnabled is set.
 */
package app.request;

import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.RetryInfo;

import wns.data.security.CommandCodeMap;
import wns.data.security.ResultMessages;
import wns.log.WnsLogger;
import wns.monitor.CmdTimeRecorder;
import wns.report.ReportChannel;

/**
 *
 * 通用请求
 * 发包请求，打包的内容由外部传入
 *
 */
public class TransferRequest extends BaseRequest
{
    public byte[] payload = null;
    public int protocolVer = 0;

    public TransferRequest(long requestId, byte[] payload, String cmd, boolean isShortLink,
                           boolean needSession, int relateType,
                           int retryTimes, RetryInfo retryInfo,
                           ResponseListener listener)
    {
        super(requestId);
        this.setNeedSession(needSession);
        this.setCommand(cmd);
        this.setListener(listener);
        this.retryTimes = retryTimes;
        // relateType becomes the protocol version, of which only the low byte is sent; e.g. 0x1FF
        // yields (byte) 0xFF, which is -1.
        this.protocolVer = relateType;
        this.payload = payload;
        this.retryInfo = retryInfo;
        if (isShortLink)
        {
            // Short-link requests OR 0x10 and 0x80000 into whatever flags BaseRequest already
            // holds.
            this.flags = this.flags | 0x10 | 0x80000;
        }
    }

    @Override
    public byte[] buildBody()
    {
        return this.payload;
    }

    @Override
    public byte getProtocolVer()
    {
        return (byte) (protocolVer & 0xFF);
    }

    @Override
    public void onSuccess(QmfDownstream stream)
    {
        try
        {
            // Without a listener, the success is dropped silently.
            if (listener != null)
            {
                Bundle data = new Bundle();
                String ip = getServerIp();
                data.putString("svrIp", ip == null ? "" : ip);
                data.putInt("accCost", (int) accCost);
                int runMode = ReportChannel.getInstance().getRunMode();
                if (this.inBackground)
                {
                    // Background requests are marked by adding 10, e.g. run mode 2 becomes 12.
                    runMode += 10;
                }
                data.putInt("runMode", runMode);
                // Stamped just before the callback on both the success and the failure path.
                sendTime = SystemClock.elapsedRealtime();
                listener.onResultData(this.getRequestId(), 0, stream, this.ackRequired, data);
            }
        }
        catch (Exception e)
        {
            // An exception from the listener is logged here rather than propagated to the caller
            // of onSuccess.
            WnsLogger.errorWithCause("TransferRequest", "Transfer request exception", e);
        }
    }

    @Override
    public void onFailed(int err_code, int svr_err_code, String err_msg)
    {
        WnsLogger.error("TransferRequest",
                String.format("[S:%d] ", this.getSeqNo()) + String.format("[C:%s] ", this.getCommand()) + "requestFailed errCode = " + err_code + ResultMessages.getErrorMessage(err_code));
        if (this.listener != null)
        {
            // short "$" commands need the command code map to be enabled
            if(err_code == 2103 && this.getCommand().startsWith("$") && !CommandCodeMap.getInstance().isEnabled())
            {
                // Example: error 2103 on command $abc while CommandCodeMap is disabled reaches the
                // listener as 563.
                err_code = 563;
                WnsLogger.error("TransferRequest", "The server not support short command, pls uses long command!");
            }

            Bundle data = new Bundle();
            String ip = this.getServerIp();
            data.putString("svrIp", ip == null ? "" : ip);
            data.putInt("accCost", (int)this.accCost);
            int runMode = ReportChannel.getInstance().getRunMode();
            if (this.inBackground)
            {
                runMode += 10;
            }
            data.putInt("runMode", runMode);
            sendTime = SystemClock.elapsedRealtime();
            // The timing entry for this sequence number is removed before the listener runs.
            CmdTimeRecorder.getInstance().removeSeqNo(this.getSeqNo());
            listener.onResult(this.getRequestId(), err_code, svr_err_code, err_msg, data);
        }

        // reportFailure runs only when reportEnabled is false, with the protocol in its detail
        // text.
        if ( !this.reportEnabled )
        {
            reportFailure(this.getCommand(), err_code, "protocol = " + this.getProtocol());
        }
    }
}
