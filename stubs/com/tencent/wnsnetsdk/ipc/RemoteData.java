// Stand-in for the outside WNS network SDK (com.tencent.wnsnetsdk.ipc), written from its callers: the
// data passed between the app and the channel service, kept in a Bundle so that it crosses processes.
package com.tencent.wnsnetsdk.ipc;

import android.os.Bundle;

import com.tencent.wnsnetsdk.data.TokenInfo;

import java.io.Serializable;
import java.util.Map;

public class RemoteData {
    protected final Bundle data;

    public RemoteData() {
        this(new Bundle());
    }

    public RemoteData(Bundle b) {
        data = b == null ? new Bundle() : b;
    }

    public Bundle toBundle() {
        return data;
    }

    /** What is sent across to the channel service. */
    public Bundle getPayload() {
        return data;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + data;
    }

    /** Builds a plain answer Bundle: code, sub code and message. */
    public static class Builder {
        private final Bundle b = new Bundle();

        public Builder setCode(int code) {
            b.putInt("code", code);
            return this;
        }

        public Builder setSubCode(int code) {
            b.putInt("subCode", code);
            return this;
        }

        public Builder setMessage(String msg) {
            b.putString("message", msg);
            return this;
        }

        public Bundle build() {
            return new Bundle(b);
        }
    }

    /** A request sent to the channel service. */
    public static class Request extends RemoteData {
        public Request() {
        }

        public Request(Bundle b) {
            super(b);
        }

        public void setCmd(String v) {
            data.putString("cmd", v);
        }

        public String getCmd() {
            return data.getString("cmd");
        }

        public void setMonitorEnabled(boolean v) {
            data.putBoolean("monitorEnabled", v);
        }

        public boolean isMonitorEnabled() {
            return data.getBoolean("monitorEnabled", false);
        }

        public void setChannel(String v) {
            data.putString("channel", v);
        }

        public String getChannel() {
            return data.getString("channel");
        }

        public void setDefaultChannel(String v) {
            data.putString("defaultChannel", v);
        }

        public String getDefaultChannel() {
            return data.getString("defaultChannel");
        }
    }

    /** The answer to a request: success, result code and the app tag. */
    public static class Response extends RemoteData {
        public Response() {
        }

        public Response(Bundle b) {
            super(b);
        }

        public void setSuccess(boolean v) {
            data.putBoolean("success", v);
        }

        public boolean isSuccess() {
            return data.getBoolean("success", false);
        }

        public void setResultCode(int v) {
            data.putInt("resultCode", v);
        }

        public int getResultCode() {
            return data.getInt("resultCode", 0);
        }

        public void setAppTag(String v) {
            data.putString("appTag", v);
        }

        public String getAppTag() {
            return data.getString("appTag");
        }
        /** Whether the answer carries an error code. */
        public boolean hasError() {
            return getResultCode() != 0;
        }
    }

    /** A business request to send. */
    public static class TransferArgs extends Request {
        public TransferArgs() {
        }

        public TransferArgs(Bundle b) {
            super(b);
        }

        /** The WNS command; the same value as Request.getCmd(). */
        public void setCommand(String v) {
            setCmd(v);
        }

        public String getCommand() {
            return getCmd();
        }

        /** The business payload to send. */
        public void setBusiData(byte[] v) {
            data.putByteArray("busiData", v);
        }

        public byte[] getBusiData() {
            return data.getByteArray("busiData");
        }

        public void setReportContent(String v) {
            data.putString("reportContent", v);
        }

        public String getReportContent() {
            return data.getString("reportContent");
        }

        public void setStartTime(long v) {
            data.putLong("startTime", v);
        }

        public long getStartTime() {
            return data.getLong("startTime", 0L);
        }

        public void setTimeout(int v) {
            data.putInt("timeout", v);
        }

        public int getTimeout() {
            return data.getInt("timeout", 0);
        }

        public void setType(String v) {
            data.putString("type", v);
        }

        public String getType() {
            return data.getString("type");
        }

        public void setUid(String v) {
            data.putString("uid", v);
        }

        public String getUid() {
            return data.getString("uid");
        }

        public void setMonitored(boolean v) {
            data.putBoolean("monitored", v);
        }

        public boolean isMonitored() {
            return data.getBoolean("monitored", false);
        }

        public void setTransferWithStart(boolean v) {
            data.putBoolean("transferWithStart", v);
        }

        public boolean isTransferWithStart() {
            return data.getBoolean("transferWithStart", false);
        }

        public void setNeedMonitor(boolean v) {
            data.putBoolean("needMonitor", v);
        }

        public boolean needMonitor() {
            return data.getBoolean("needMonitor", false);
        }

        public void setHostId(long v) {
            data.putLong("hostId", v);
        }

        public long getHostId() {
            return data.getLong("hostId", 0L);
        }

        public void setSeq(long v) {
            data.putLong("seq", v);
        }

        public long getSeq() {
            return data.getLong("seq", 0L);
        }

        public void setTaskType(int v) {
            data.putInt("taskType", v);
        }

        public int getTaskType() {
            return data.getInt("taskType", 0);
        }
        /** The login token sent with the request, if any. */
        public TokenInfo getSessionToken() {
            return data.getParcelable("sessionToken");
        }

        public void setSessionToken(TokenInfo token) {
            data.putParcelable("sessionToken", token);
        }

        /** The request as a Bundle, to hand to the service when it starts. */
        public Bundle pack() {
            return toBundle();
        }
    }

    /** The answer to a business request, with timing points. */
    public static class TransferResult extends Response {
        public TransferResult() {
        }

        public TransferResult(Bundle b) {
            super(b);
        }

        public void setCode(int v) {
            data.putInt("code", v);
        }

        public int getCode() {
            return data.getInt("code", 0);
        }

        public void setSubCode(int v) {
            data.putInt("subCode", v);
        }

        public int getSubCode() {
            return data.getInt("subCode", 0);
        }

        public void setData(byte[] v) {
            data.putByteArray("data", v);
        }

        public byte[] getData() {
            return data.getByteArray("data");
        }

        public void setMessage(String v) {
            data.putString("message", v);
        }

        public String getMessage() {
            return data.getString("message");
        }

        public void setFromMobile(boolean v) {
            data.putBoolean("fromMobile", v);
        }

        public boolean isFromMobile() {
            return data.getBoolean("fromMobile", false);
        }

        public void setPush(boolean v) {
            data.putBoolean("push", v);
        }

        public boolean isPush() {
            return data.getBoolean("push", false);
        }

        public void setAccCost(int v) {
            data.putInt("accCost", v);
        }

        public int getAccCost() {
            return data.getInt("accCost", 0);
        }

        public void setBizCode(int v) {
            data.putInt("bizCode", v);
        }

        public int getBizCode() {
            return data.getInt("bizCode", 0);
        }

        public void setBusiBuff(byte[] v) {
            data.putByteArray("busiBuff", v);
        }

        public byte[] getBusiBuff() {
            return data.getByteArray("busiBuff");
        }

        public void setErrMsg(String v) {
            data.putString("errMsg", v);
        }

        public String getErrMsg() {
            return data.getString("errMsg");
        }

        public void setExtra(Serializable v) {
            data.putSerializable("extra", v);
        }

        public Serializable getExtra() {
            return data.getSerializable("extra");
        }

        public void setNeedReport(boolean v) {
            data.putBoolean("needReport", v);
        }

        public boolean isNeedReport() {
            return data.getBoolean("needReport", false);
        }

        public void setReported(boolean v) {
            data.putBoolean("reported", v);
        }

        public boolean isReported() {
            return data.getBoolean("reported", false);
        }

        public void setRunMode(int v) {
            data.putInt("runMode", v);
        }

        public int getRunMode() {
            return data.getInt("runMode", 0);
        }

        public void setServerIp(String v) {
            data.putString("serverIp", v);
        }

        public String getServerIp() {
            return data.getString("serverIp");
        }

        public void setEnterNativeQueueTime(long v) {
            data.putLong("enterNativeQueueTime", v);
        }

        public long getEnterNativeQueueTime() {
            return data.getLong("enterNativeQueueTime", 0L);
        }

        public void setEnterSendThreadTime(long v) {
            data.putLong("enterSendThreadTime", v);
        }

        public long getEnterSendThreadTime() {
            return data.getLong("enterSendThreadTime", 0L);
        }

        public void setIpcClientTime(long v) {
            data.putLong("ipcClientTime", v);
        }

        public long getIpcClientTime() {
            return data.getLong("ipcClientTime", 0L);
        }

        public void setIpcServerTime(long v) {
            data.putLong("ipcServerTime", v);
        }

        public long getIpcServerTime() {
            return data.getLong("ipcServerTime", 0L);
        }

        public void setReqCallNativeTime(long v) {
            data.putLong("reqCallNativeTime", v);
        }

        public long getReqCallNativeTime() {
            return data.getLong("reqCallNativeTime", 0L);
        }

        public void setReqSendEndTime(long v) {
            data.putLong("reqSendEndTime", v);
        }

        public long getReqSendEndTime() {
            return data.getLong("reqSendEndTime", 0L);
        }

        public void setReqSendStartTime(long v) {
            data.putLong("reqSendStartTime", v);
        }

        public long getReqSendStartTime() {
            return data.getLong("reqSendStartTime", 0L);
        }

        public void setRespFromNativeTime(long v) {
            data.putLong("respFromNativeTime", v);
        }

        public long getRespFromNativeTime() {
            return data.getLong("respFromNativeTime", 0L);
        }

        public void setRespHandleEndTime(long v) {
            data.putLong("respHandleEndTime", v);
        }

        public long getRespHandleEndTime() {
            return data.getLong("respHandleEndTime", 0L);
        }

        public void setRespTime(long v) {
            data.putLong("respTime", v);
        }

        public long getRespTime() {
            return data.getLong("respTime", 0L);
        }
        public void setWnsCode(int code) {
            data.putInt("wnsCode", code);
        }

        public int getWnsCode() {
            return data.getInt("wnsCode", 0);
        }
    }

    /** A request to register for pushes. */
    public static class PushRegisterArgs extends RemoteData {
        public PushRegisterArgs() {
        }

        public PushRegisterArgs(Bundle b) {
            super(b);
        }

        public void setScene(int v) {
            data.putInt("scene", v);
        }

        public int getScene() {
            return data.getInt("scene", 0);
        }

        public void setAnonyId(String v) {
            data.putString("anonyId", v);
        }

        public String getAnonyId() {
            return data.getString("anonyId");
        }

        public void setPushType(int v) {
            data.putInt("pushType", v);
        }

        public int getPushType() {
            return data.getInt("pushType", 0);
        }

        public void setPlatform(int v) {
            data.putInt("platform", v);
        }

        public int getPlatform() {
            return data.getInt("platform", 0);
        }

        public void setXiaomiId(String v) {
            data.putString("xiaomiId", v);
        }

        public String getXiaomiId() {
            return data.getString("xiaomiId");
        }

        public void setHuaweiId(String v) {
            data.putString("huaweiId", v);
        }

        public String getHuaweiId() {
            return data.getString("huaweiId");
        }

        public void setOppoId(String v) {
            data.putString("oppoId", v);
        }

        public String getOppoId() {
            return data.getString("oppoId");
        }

        public void setVivoId(String v) {
            data.putString("vivoId", v);
        }

        public String getVivoId() {
            return data.getString("vivoId");
        }

        public void setPushEnable(boolean v) {
            data.putBoolean("pushEnable", v);
        }

        public boolean getPushEnable() {
            return data.getBoolean("pushEnable", false);
        }
    }

    /** The answer to a push registration. */
    public static class PushRegisterResult extends RemoteData {
        public PushRegisterResult() {
        }

        public PushRegisterResult(Bundle b) {
            super(b);
        }

        public void setCode(int v) {
            data.putInt("code", v);
        }

        public int getCode() {
            return data.getInt("code", 0);
        }
    }

    /** The push ids of the vendors and the push settings. */
    public static class RegPushArgs extends PushRegisterArgs {
        public RegPushArgs() {
        }

        public RegPushArgs(Bundle b) {
            super(b);
        }

        public void setPushFlag(int v) {
            data.putInt("pushFlag", v);
        }

        public int getPushFlag() {
            return data.getInt("pushFlag", 0);
        }

    }

    /** The answer to a vendor push registration. */
    public static class RegPushResult extends RemoteData {
        public RegPushResult() {
        }

        public RegPushResult(Bundle b) {
            super(b);
        }

        public void setResultCode(int v) {
            data.putInt("resultCode", v);
        }

        public int getResultCode() {
            return data.getInt("resultCode", 0);
        }
    }

    /** Push registration settings under the short getter names that app/request/PushRegisterRequest still calls (same values as PushRegisterArgs). */
    public static class a_2 extends PushRegisterArgs {
        public a_2() {
        }

        public a_2(Bundle b) {
            super(b);
        }

        public String e() {
            return getAnonyId();
        }

        public boolean i() {
            return getPushEnable();
        }

        public int j() {
            return getPushType();
        }

        public int k() {
            return getPlatform();
        }

        public String o() {
            return getXiaomiId();
        }

        public String f() {
            return getHuaweiId();
        }

        public String h() {
            return getOppoId();
        }

        public String n() {
            return getVivoId();
        }
    }

    /** The answer to a log upload; the short names are the ones the callers use (e sets the result code, d gives the Bundle). */
    public static class f_2 extends RemoteData {
        public f_2() {
        }

        public f_2(Bundle b) {
            super(b);
        }

        public void e(int v) {
            data.putInt("resultCode", v);
        }

        public int getResultCode() {
            return data.getInt("resultCode", 0);
        }
        public Bundle d() {
            return toBundle();
        }
    }

    /**
     * A business request as the app hands it over: a TransferArgs (command, uid, data, timeout,
     * start time and token travel in the Bundle) that also keeps the app's own objects (its
     * transfer args and callback), which stay in this process.
     */
    public static class RemoteRequest extends TransferArgs {
        private Object transferArgs;
        private Object callback;

        public RemoteRequest() {
        }

        public void setTokenInfo(TokenInfo t) {
            setSessionToken(t);
        }

        public TokenInfo getTokenInfo() {
            return getSessionToken();
        }

        public void setAnonyUid(String uid) {
            data.putString("anonyUid", uid);
        }

        public String getAnonyUid() {
            return data.getString("anonyUid");
        }

        public void setNeedCompress(boolean b) {
            data.putBoolean("needCompress", b);
        }

        public boolean isNeedCompress() {
            return data.getBoolean("needCompress", false);
        }

        public void setPriority(int p) {
            data.putInt("priority", p);
        }

        public int getPriority() {
            return data.getInt("priority", 0);
        }

        public void setExternMap(Map<String, byte[]> m) {
            Bundle b = new Bundle();
            if (m != null) {
                for (Map.Entry<String, byte[]> e : m.entrySet()) {
                    b.putByteArray(e.getKey(), e.getValue());
                }
            }
            data.putBundle("externMap", b);
        }

        public Map<String, byte[]> getExternMap() {
            Bundle b = data.getBundle("externMap");
            if (b == null) {
                return null;
            }
            Map<String, byte[]> m = new java.util.HashMap<String, byte[]>();
            for (String key : b.keySet()) {
                m.put(key, b.getByteArray(key));
            }
            return m;
        }

        public void setTransferArgs(Object args) {
            transferArgs = args;
        }

        public Object getTransferArgs() {
            return transferArgs;
        }

        public void setCallback(Object cb) {
            callback = cb;
        }

        public Object getCallback() {
            return callback;
        }

        public void setEnableStartServiceCmd(boolean b) {
            data.putBoolean("enableStartServiceCmd", b);
        }

        public boolean isEnableStartServiceCmd() {
            return data.getBoolean("enableStartServiceCmd", false);
        }

        public void setRetryCount(int n) {
            data.putInt("retryCount", n);
        }

        public int getRetryCount() {
            return data.getInt("retryCount", 0);
        }
    }

    /**
     * The answer to a RemoteRequest as the app reads it: a view over the TransferResult that the
     * service sends back (same Bundle), under the names the app's WNS helper uses; timing points
     * are elapsed-realtime milliseconds.
     */
    public static class RemoteResponse extends TransferResult {
        public RemoteResponse() {
        }

        public RemoteResponse(Bundle b) {
            super(b);
        }

        public byte[] getBizBuffer() {
            return getBusiBuff();
        }

        public String getBizMsg() {
            return getErrMsg();
        }

        /** The start-service command that came with the answer; -1 when there is none. */
        public int getStartServiceCmd() {
            return data.getInt("startServiceCmd", -1);
        }

        public long getCallTransferIpcClient() {
            return getIpcClientTime();
        }

        public long getCallTransferIpcServer() {
            return getIpcServerTime();
        }

        public long getEnterSendThread() {
            return getEnterSendThreadTime();
        }

        public long getReqCallNativeApi() {
            return getReqCallNativeTime();
        }

        public long getReqSendStart() {
            return getReqSendStartTime();
        }

        public long getReqSendEnd() {
            return getReqSendEndTime();
        }

        public long getRespFromNativeStart() {
            return getRespFromNativeTime();
        }

        public long getRespHandleEnd() {
            return getRespHandleEndTime();
        }

        /** When the service handed the answer on (its response time). */
        public long getTransOkCallbackStart() {
            return getRespTime();
        }
    }
}
