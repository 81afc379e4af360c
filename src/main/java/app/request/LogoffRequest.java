/*
 * Logs a user off. The constructor captures the cached device id for the uin as the session id,
 * and the body pairs that id with its computed sign. Both outcomes notify the optional listener
 * and report the result.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdLoginOff;
import wns.net.sdk.common.net.IpUtil;
import e.n.H.deviceinfo.JceEncoder;
import wns.data.security.IdCache;
import wns.log.WnsLogger;

public class LogoffRequest extends BaseRequest {
    public byte[] sessionId = null;

    public LogoffRequest(long uin) {
        super(uin);
        String command;
        // Captured once at construction; buildBody sends these bytes rather than doing a fresh
        // cache lookup, and getBytes uses the platform default charset.
        this.sessionId = IdCache.get(uin, IdCache.deviceIdKey).getBytes();
        // Uin 999 logs off through the anonymous command
        if (uin == 999) {
            command = "wns.anony.logoff";
        } else {
            command = "wns.logoff";
        }
        setCommand(command);
    }

    @Override
    public void onSuccess(QmfDownstream qmfDownstream) {
        if (this.listener != null) {
            // Success always reaches the listener with bizCode 0 and no data, whatever the
            // downstream carries.
            this.listener.onResultData(getUin(), 0, null, false, null);
        }
        reportResult(getCommand(), qmfDownstream, "");
    }

    @Override
    public byte[] buildBody() {
        byte[] id = this.sessionId;
        return JceEncoder.encode(new WnsCmdLoginOff(id, IpUtil.computeSign(id)));
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String message) {
        WnsLogger.error("LogoffRequest", String.format("[Session No:%d] ", new Object[]{Integer.valueOf(this.sessionNo)}) + String.format("[S:%d] ", new Object[]{Integer.valueOf(getSeqNo())}) + "LogoffRequest Failed wnsCode = " + wnsCode + " bizCode = " + bizCode);
        if (this.listener != null) {
            this.listener.onResult(getUin(), wnsCode, bizCode, message, null);
        }
        // No downstream is passed to onFailed, so this reports the inherited downstream field
        // instead of a parameter.
        reportResult(getCommand(), downstream, "");
    }
}
