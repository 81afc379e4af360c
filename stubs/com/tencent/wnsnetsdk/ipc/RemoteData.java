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

        public void setCommand(String v) {
            data.putString("command", v);
        }

        public String getCommand() {
            return data.getString("command");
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

    /** A business request as the app hands it over; it keeps the app's own objects. */
    public static class RemoteRequest {
        private long startTime;
        private TokenInfo tokenInfo;
        private String uid;
        private String anonyUid;
        private String command;
        private boolean needCompress;
        private int timeout;
        private int priority;
        private byte[] busiData;
        private Map<String, byte[]> externMap;
        private Object transferArgs;
        private Object callback;
        private boolean enableStartServiceCmd;
        private int retryCount;

        public void setStartTime(long t) {
            startTime = t;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setTokenInfo(TokenInfo t) {
            tokenInfo = t;
        }

        public TokenInfo getTokenInfo() {
            return tokenInfo;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }

        public void setAnonyUid(String uid) {
            anonyUid = uid;
        }

        public String getAnonyUid() {
            return anonyUid;
        }

        public void setCommand(String cmd) {
            command = cmd;
        }

        public String getCommand() {
            return command;
        }

        public void setNeedCompress(boolean b) {
            needCompress = b;
        }

        public boolean isNeedCompress() {
            return needCompress;
        }

        public void setTimeout(int t) {
            timeout = t;
        }

        public int getTimeout() {
            return timeout;
        }

        public void setPriority(int p) {
            priority = p;
        }

        public int getPriority() {
            return priority;
        }

        public void setBusiData(byte[] d) {
            busiData = d;
        }

        public byte[] getBusiData() {
            return busiData;
        }

        public void setExternMap(Map<String, byte[]> m) {
            externMap = m;
        }

        public Map<String, byte[]> getExternMap() {
            return externMap;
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
            enableStartServiceCmd = b;
        }

        public boolean isEnableStartServiceCmd() {
            return enableStartServiceCmd;
        }

        public void setRetryCount(int n) {
            retryCount = n;
        }

        public int getRetryCount() {
            return retryCount;
        }
    }

    /** The answer to a RemoteRequest, with its timing points (elapsed-realtime milliseconds). */
    public static class RemoteResponse extends RemoteData {
        public RemoteResponse() {
        }

        public RemoteResponse(Bundle b) {
            super(b);
        }

        public void setWnsCode(int v) {
            data.putInt("wnsCode", v);
        }

        public int getWnsCode() {
            return data.getInt("wnsCode", 0);
        }

        public void setBizCode(int v) {
            data.putInt("bizCode", v);
        }

        public int getBizCode() {
            return data.getInt("bizCode", 0);
        }

        public void setBizBuffer(byte[] v) {
            data.putByteArray("bizBuffer", v);
        }

        public byte[] getBizBuffer() {
            return data.getByteArray("bizBuffer");
        }

        public void setBizMsg(String v) {
            data.putString("bizMsg", v);
        }

        public String getBizMsg() {
            return data.getString("bizMsg");
        }

        public void setStartServiceCmd(int v) {
            data.putInt("startServiceCmd", v);
        }

        public int getStartServiceCmd() {
            return data.getInt("startServiceCmd", -1);
        }

        public void setAccCost(int v) {
            data.putInt("accCost", v);
        }

        public int getAccCost() {
            return data.getInt("accCost", 0);
        }

        public void setCallTransferIpcClient(long v) {
            data.putLong("callTransferIpcClient", v);
        }

        public long getCallTransferIpcClient() {
            return data.getLong("callTransferIpcClient", 0L);
        }

        public void setCallTransferIpcServer(long v) {
            data.putLong("callTransferIpcServer", v);
        }

        public long getCallTransferIpcServer() {
            return data.getLong("callTransferIpcServer", 0L);
        }

        public void setEnterSendThread(long v) {
            data.putLong("enterSendThread", v);
        }

        public long getEnterSendThread() {
            return data.getLong("enterSendThread", 0L);
        }

        public void setReqCallNativeApi(long v) {
            data.putLong("reqCallNativeApi", v);
        }

        public long getReqCallNativeApi() {
            return data.getLong("reqCallNativeApi", 0L);
        }

        public void setReqSendStart(long v) {
            data.putLong("reqSendStart", v);
        }

        public long getReqSendStart() {
            return data.getLong("reqSendStart", 0L);
        }

        public void setReqSendEnd(long v) {
            data.putLong("reqSendEnd", v);
        }

        public long getReqSendEnd() {
            return data.getLong("reqSendEnd", 0L);
        }

        public void setRespFromNativeStart(long v) {
            data.putLong("respFromNativeStart", v);
        }

        public long getRespFromNativeStart() {
            return data.getLong("respFromNativeStart", 0L);
        }

        public void setRespHandleEnd(long v) {
            data.putLong("respHandleEnd", v);
        }

        public long getRespHandleEnd() {
            return data.getLong("respHandleEnd", 0L);
        }

        public void setTransOkCallbackStart(long v) {
            data.putLong("transOkCallbackStart", v);
        }

        public long getTransOkCallbackStart() {
            return data.getLong("transOkCallbackStart", 0L);
        }
    }
}
