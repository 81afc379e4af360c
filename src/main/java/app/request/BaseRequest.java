/*
 * Models one request from creation to result. A subclass supplies buildBody, the optional
 * fillExtra payload and the success and failure callbacks. encode turns these into the bytes to
 * send and stamps sendTime. The caller then feeds back timing, server address and reply data, and
 * finally onResponse chooses between onSuccess and onFailed.
 */
package app.request;

import android.os.SystemClock;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfTokenInfo;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.RetryInfo;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;
import com.tencent.wnsnetsdk.service.WnsGlobal;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import common.codec.PayloadCodec;
import app.setting.SettingValues;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;
import e.n.H.deviceinfo.DeviceInfoProvider;
import e.n.H.deviceinfo.JceEncoder;
import e.n.H.security.SecurityCodec;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.report.Statistic;

/**
 * One WNS request: the subclass gives the command and the business body, this class packs them
 * into the upstream packet (QmfUpstream in the WNS frame, AES-GCM encrypted through the session's
 * security codec when needed), and carries the sequence number, timing, retry and the result
 * callbacks that RequestManager and ResponseManager drive.
 */
public abstract class BaseRequest
{
    /**
     * Shared by all requests: each new instance takes the next value, so the first request gets 1,
     * the next gets 2, and so on.
     */
    public static final AtomicInteger seqGenerator = new AtomicInteger(1);
    /**
     * Static, so one session id is shared by every request; it starts out empty.
     */
    public static String sessionId = "";

    public static final byte ENC_NONE = 0;
    /**
     * These are the values encode writes as the frame's pack flag; 12 is used only when encryption
     * is wanted and a codec is given.
     */
    public static final byte ENC_AES_GCM = 12;

    /**
     * Fixed at construction. getSeqNo returns it and getRequestId returns it widened to long, and
     * encode uses it for the packer's request id and the codec's seq.
     */
    public final int seqNo = seqGenerator.getAndIncrement();
    public long uin;
    public String command = "";
    public ResponseListener listener = null;

    public int sessionNo = 0;
    public int flags = 0;
    public int retryTimes = 0;
    public RetryInfo retryInfo = null;
    public boolean reportEnabled = false;
    public boolean ackRequired = false;
    public long accCost = 0;
    public long sendTime = 0;
    public QmfDownstream downstream = null;
    /**
     * Captured once when the request is built; later foreground changes do not update it.
     */
    public boolean inBackground = !WnsGlobal.isForeground();

    public boolean needResponse = true;
    public boolean needEncrypt = true;
    public boolean needSession = true;
    public boolean retryEnabled = true;
    public byte priority = 1;

    /**
     * Set at construction on the elapsedRealtime clock and used by isReadTimeout and by the
     * duration that reportFailure sends; setStartTime can move it.
     */
    public long startTime = SystemClock.elapsedRealtime();
    public long recvTime = 0;
    public long recvElapsed = 0;
    public long endTime = 0;
    public long ackTime = 0;
    public int recvSize = 0;
    /**
     * Collects the bytes of every reply packet passed to onResponse until the last one arrives.
     */
    public final ByteArrayOutputStream receivedData = new ByteArrayOutputStream();
    public boolean received = false;
    /**
     * Timeout in ms, read from settings under RequestTimeout each time a request is built and
     * compared with elapsedRealtime differences.
     */
    public int timeout = SettingValues.getIntValue("RequestTimeout", 1000, 3600000, 60000);
    public boolean tracked = false;
    public boolean acked = false;
    public boolean timedOut = false;
    public boolean partial = false;
    public boolean finished = false;
    public boolean responded = false;
    public boolean cancelled = false;
    /**
     * Null means no error was set; getResultCode maps that to 0, and onResponse falls back to its
     * own code.
     */
    public Integer errorCode = null;

    public String serverIp = null;
    public int serverPort = 0;
    public int sessionType = 0;
    public int connectionType = 0;

    public BaseRequest(long uin)
    {
        this.uin = uin;
    }

    public static String getSessionId()
    {
        return sessionId;
    }

    public static int getAppId()
    {
        return WnsGlobal.getHostInfo().getAppId();
    }

    public static String getAppKey()
    {
        return String.valueOf(getAppId());
    }

    /**
     * Called by encode each time it runs, so every encode builds the body afresh.
     */
    public abstract byte[] buildBody();

    public abstract void onSuccess(QmfDownstream downstream);

    public abstract void onFailed(int wnsCode, int bizCode, String errMsg);

    /**
     * Hook for subclasses; the default adds nothing to the extra payload.
     */
    public void fillExtra(PayloadCodec payload)
    {
    }

    /**
     * This two-argument form marks the request finished first, then reports with business code 0.
     */
    public void onFailed(int wnsCode, String errMsg)
    {
        finished = true;
        onFailed(wnsCode, 0, errMsg);
    }

    public byte getEncType()
    {
        // Only a preference: encode falls back to no encryption when no codec is passed.
        return needEncrypt ? ENC_AES_GCM : ENC_NONE;
    }

    public byte getPriority()
    {
        return priority;
    }

    public void setPriority(byte priority)
    {
        this.priority = priority;
    }

    public byte getProtocolVer()
    {
        return 2;
    }

    public int getSeqNo()
    {
        return seqNo;
    }

    public long getRequestId()
    {
        return seqNo;
    }

    public long getUin()
    {
        return uin;
    }

    public void setUin(long uin)
    {
        this.uin = uin;
    }

    public String getAnonyId()
    {
        return wns.data.security.IdCache.get(uin, wns.data.security.IdCache.deviceIdKey);
    }

    public String getCommand()
    {
        return command;
    }

    public void setCommand(String command)
    {
        this.command = command;
        // The tracked flag is recomputed whenever the command changes; assigning the field
        // directly would leave tracked unchanged.
        this.tracked = MonitorHelper.getInstance().trackCmd(command);
    }

    /** This request carries the one command that the monitor follows through the send path. */
    public boolean isTracked()
    {
        return tracked;
    }

    public boolean isAckRequired()
    {
        return ackRequired;
    }

    public void setListener(ResponseListener listener)
    {
        this.listener = listener;
    }

    public void setNeedResponse(boolean needResponse)
    {
        this.needResponse = needResponse;
    }

    public boolean expectsResponse()
    {
        return needResponse;
    }

    public void setNeedEncrypt(boolean needEncrypt)
    {
        this.needEncrypt = needEncrypt;
    }

    public void setNeedSession(boolean needSession)
    {
        this.needSession = needSession;
    }

    public void setRetryEnabled(boolean retryEnabled)
    {
        this.retryEnabled = retryEnabled;
    }

    public String getProtocol()
    {
        // connectionType 1 gives http; 0 or any other value gives tcp.
        return connectionType == 1 ? "http" : "tcp";
    }

    public QmfTokenInfo getTokenInfo()
    {
        // Returns a fresh, empty token info on every call unless a subclass overrides it.
        return new QmfTokenInfo();
    }

    /**
     * Packs the request for sending: the business body (built by the subclass) and its extra
     * payload go into a QmfUpstream, which is encrypted by the security codec for enc type 12
     * (its security header then travels in the frame's extra buffer), and the result is framed
     * by UpstreamPacker. Returns null when a step fails; an encryption failure fails the request.
     */
    public byte[] encode(long sessionIdSvr, boolean hasSessId, SecurityCodec codec)
    {
        UpstreamPacker packer = new UpstreamPacker();
        packer.setUin((int) uin);
        packer.setRequestId(seqNo);
        // The command string is passed to the packer as its guid.
        packer.setGuid(command);
        packer.setFlags(flags);
        packer.setPackVersion(getProtocolVer());

        PayloadCodec extra = new PayloadCodec();
        // fillExtra runs before buildBody, which is only evaluated as an argument of the call
        // below.
        fillExtra(extra);
        String devInfo = DeviceInfoProvider.getInstance().buildDeviceInfo(false);
        // A session id is marked present only when the caller has one and this request needs a
        // session.
        byte[] upstream = packer.encodeWup(buildBody(), false, extra, retryInfo, devInfo,
                sessionIdSvr, hasSessId && needSession, getTokenInfo(), getProtocol(), "");
        if (upstream == null)
        {
            return null;
        }

        byte encType = getEncType();
        if (encType == ENC_AES_GCM && codec != null)
        {
            SecurityNativeData plain = new SecurityNativeData();
            plain.setSeq(seqNo);
            plain.setData(upstream);
            // The codec is told whether this request is the wns.consult command.
            plain.isConsultCmd = "wns.consult".equals(command);
            SecurityNativeData sealed = codec.encrypt(plain);
            if (sealed == null || sealed.getRetCode() != 0 || sealed.getData() == null)
            {
                // A null result from the codec is reported with 702; otherwise the codec's own
                // return code is passed on.
                int code = sealed == null ? 702 : sealed.getRetCode();
                WnsLogger.error("BaseRequest", String.format("[S:%d] ", seqNo) + "encrypt fail " + code);
                // The request is failed here before null is returned, so the subclass's onFailed
                // has already run when the caller sees null.
                onFailed(code, 0, "encrypt fail");
                return null;
            }
            // The codec's security header travels in the extra buffer, and the ciphertext replaces
            // the plain body.
            packer.setExtraBuf(sealed.getJceData());
            upstream = sealed.getData();
        }
        else
        {
            // Reached when encryption is off or no codec was given; the pack flag is then 0 and
            // the body goes out unencrypted.
            encType = ENC_NONE;
        }
        packer.setPackFlag((char) encType);
        packer.setBody(upstream);
        // sendTime is stamped only when encoding gets this far, right before packing.
        sendTime = SystemClock.elapsedRealtime();
        return packer.pack();
    }

    public long getStartTime()
    {
        return startTime;
    }

    public void setStartTime(long startTime)
    {
        this.startTime = startTime;
    }

    public void setSendTime(long sendTime)
    {
        this.sendTime = sendTime;
    }

    public long getRecvTime()
    {
        return recvTime;
    }

    public void setRecvTime(long recvTime)
    {
        this.recvTime = recvTime;
    }

    public void setRecvElapsed(long recvElapsed)
    {
        this.recvElapsed = recvElapsed;
    }

    public void setEndTime(long endTime)
    {
        this.endTime = endTime;
    }

    public int getTimeout()
    {
        return timeout;
    }

    public void setTimeout(int timeout)
    {
        this.timeout = timeout;
    }

    public void extendTimeout(long extra)
    {
        // Adds to the current timeout; for example, 60000 plus 5000 gives 65000.
        this.timeout += (int) extra;
    }

    public void addCost(long cost)
    {
        this.accCost += cost;
    }

    public void setAckTime(long ackTime)
    {
        this.ackTime = ackTime;
    }

    public void setAcked(boolean acked)
    {
        this.acked = acked;
    }

    public boolean isTimedOut()
    {
        return timedOut;
    }

    public void setTimedOut(boolean timedOut)
    {
        this.timedOut = timedOut;
    }

    /** No reply within the timeout since the request was sent (or since its last partial packet). */
    public boolean isReadTimeout()
    {
        // Measured from startTime, not sendTime: with startTime 10000 and timeout 60000, it turns
        // true once elapsedRealtime passes 70000, unless the request is finished.
        return !finished && SystemClock.elapsedRealtime() - startTime > timeout;
    }

    public boolean isFinished()
    {
        // A cancelled request counts as finished even when no reply came.
        return finished || cancelled;
    }

    public boolean isResponded()
    {
        return responded;
    }

    public void cancel(boolean cancelled)
    {
        this.cancelled = cancelled;
    }

    public void setPartial(boolean partial)
    {
        this.partial = partial;
    }

    public void setRecvSize(int recvSize)
    {
        this.recvSize = recvSize;
    }

    /** A reply packet for this request has arrived and been decoded. */
    public void markReceived()
    {
        this.received = true;
        this.recvTime = SystemClock.elapsedRealtime();
    }

    public void setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
    }

    public int getResultCode()
    {
        // A null error code becomes 0.
        return errorCode == null ? 0 : errorCode;
    }

    public void setResponse(QmfDownstream response)
    {
        this.downstream = response;
        // responded follows the argument, so passing null clears it.
        this.responded = response != null;
    }

    public QmfDownstream getDownstream()
    {
        return downstream;
    }

    public void saveDownstream(QmfDownstream downstream)
    {
        this.downstream = downstream;
    }

    /**
     * A reply that arrives as data packets: each packet's bytes are collected, and the last one
     * (hasResponse) completes the request with the stored downstream, or with the downstream
     * decoded from the collected bytes when none was stored.
     */
    public void onResponse(boolean hasResponse, byte[] content)
    {
        // Null content is allowed, for example a final packet with no bytes.
        if (content != null)
        {
            receivedData.write(content, 0, content.length);
        }
        // For example, packets of 3 and 5 bytes with hasResponse false then true leave 8 bytes
        // collected, and only the second call continues past this point.
        if (!hasResponse)
        {
            return;
        }
        finished = true;
        // A downstream stored earlier through saveDownstream or setResponse takes precedence over
        // the collected bytes.
        QmfDownstream stream = downstream;
        if (stream == null && receivedData.size() > 0)
        {
            stream = JceEncoder.decode(QmfDownstream.class, receivedData.toByteArray());
        }
        if (stream == null)
        {
            // With no downstream at all, the request fails with the stored error code, or with 526
            // when none was set.
            onFailed(errorCode == null ? 526 : errorCode, 0, "no response");
            return;
        }
        setResponse(stream);
        // A WnsCode of 0 is success; any other code passes the server's business code and message
        // on to onFailed.
        if (stream.WnsCode == 0)
        {
            onSuccess(stream);
        }
        else
        {
            onFailed(stream.WnsCode, stream.BizCode, stream.WnsErrorMsg);
        }
    }

    public String getServerIp()
    {
        return serverIp;
    }

    public void setServerIp(String serverIp)
    {
        this.serverIp = serverIp;
    }

    public void setServerPort(int serverPort)
    {
        this.serverPort = serverPort;
    }

    public void setSessionNo(int sessionNo)
    {
        this.sessionNo = sessionNo;
    }

    public void setSessionType(int sessionType)
    {
        this.sessionType = sessionType;
    }

    public void setConnectionType(int connectionType)
    {
        this.connectionType = connectionType;
    }

    public void reportResult(String cmd, QmfDownstream downstream, String detail)
    {
        // A null downstream is reported with code 0.
        reportResult(cmd, downstream == null ? 0 : (int) downstream.WnsCode, detail);
    }

    public void reportResult(String cmd, int wnsCode, String detail)
    {
        // Every result goes through reportFailure, whatever its code.
        reportFailure(cmd, wnsCode, detail);
    }

    public void reportFailure(String cmd, int wnsCode, String detail)
    {
        // Fills one statistic with the request's uin, command, code, ms since startTime, server
        // address and port, detail and sequence number, then hands it to the report channel.
        Statistic statistic = ReportChannel.getInstance().newStatistic();
        statistic.setValue(9, Long.valueOf(uin));
        statistic.setValue(10, cmd);
        statistic.setValue(11, Integer.valueOf(wnsCode));
        statistic.setValue(12, Long.valueOf(SystemClock.elapsedRealtime() - startTime));
        statistic.setValue(15, serverIp);
        statistic.setValue(16, Integer.valueOf(serverPort));
        statistic.setValue(17, detail);
        statistic.setValue(18, Integer.valueOf(seqNo));
        ReportChannel.getInstance().report(statistic);
    }
}
