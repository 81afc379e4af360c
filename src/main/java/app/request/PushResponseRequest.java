/*
 * Answers a push with its outcome and expects no response. The constructor takes the cached device
 * id for the uin as the session id and keeps the target and the result flag. buildBody encodes the
 * id, the target's id and token, the result as byte 1 or 0, and the sign of the id. Both outcomes
 * are only logged.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.PUSHAPI.PushRsp;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import wns.net.sdk.common.net.IpUtil;
import e.n.H.deviceinfo.JceEncoder;
import wns.data.security.IdCache;
import wns.log.WnsLogger;

public class PushResponseRequest extends BaseRequest {
    public byte[] sessionId = null;
    public boolean result = false;
    public PushTarget pushInfo = null;

    /**
     * Holds the push identifier and token that are echoed back in the response; the static getters
     * read the fields of the instance they are given.
     */
    public static class PushTarget {
        public long id = 0;
        public String token = "";

        public PushTarget(long id, String token) {
            setId(id);
            setToken(token);
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public static long getId(PushTarget pushTarget) {
            return pushTarget.id;
        }

        public static String getToken(PushTarget pushTarget) {
            return pushTarget.token;
        }
    }

    public PushResponseRequest(long uin, PushTarget pushTarget, byte[] data, boolean result) {
        super(uin);
        setNeedResponse(false);
        setCommand("wns.pushrsp");
        // Captured at construction, so the id cached at that moment is the one sent.
        this.sessionId = IdCache.get(uin, IdCache.deviceIdKey).getBytes();
        this.pushInfo = pushTarget;
        this.result = result;
    }

    @Override
    public void onSuccess(QmfDownstream qmfDownstream) {
        String message = String.format("[Session No:%d] ", new Object[]{Integer.valueOf(this.sessionNo)}) + String.format("[S:%d] ", new Object[]{Integer.valueOf(getSeqNo())}) + "requestSuccess";
        WnsLogger.info("PushResponseAck", message);
    }

    @Override
    public byte[] buildBody() {
        byte[] id = this.sessionId;
        // pushInfo must be non-null here because the static getters dereference it; for example,
        // result true encodes as 1 and false as 0.
        return JceEncoder.encode(new PushRsp(id, PushTarget.getId(this.pushInfo), PushTarget.getToken(this.pushInfo), this.result ? (byte) 1 : 0, IpUtil.computeSign(id)));
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String message) {
        String tag = "PushResponseAck";
        String logMessage = String.format("[Session No:%d] ", new Object[]{Integer.valueOf(this.sessionNo)}) + String.format("[S:%d] ", new Object[]{Integer.valueOf(getSeqNo())}) + "requestFailed wnsCode = " + wnsCode + " ,bizCode = " + bizCode;
        WnsLogger.error(tag, logMessage);
    }
}
