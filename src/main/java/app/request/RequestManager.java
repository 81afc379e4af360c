/*
 * Tracks in-flight requests by sequence number and encodes outgoing requests with an optional
 * session hash. It routes each incoming packet either to its request or to a push handler.
 * sendRequest registers a request in requestMap when the request expects a reply. onRecv and
 * onTlvRecv parse replies through the shared ResponseParser and hand results to SessionManager,
 * while unmatched frames go through handlePushMessage. Error, timeout and final-response paths
 * remove the sequence number from requestMap before they fail or deliver the request. The error
 * and timeout sweeps also drain pendingRequestMap, resending or failing its buffered requests.
 */
package app.request;

import android.os.SystemClock;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfTokenInfo;
import com.tencent.wnsnetsdk.security.data.SecurityNativeData;
import com.tencent.wnsnetsdk.service.WnsGlobal;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;

import app.core.AppContext;
import wns.net.sdk.common.net.IpUtil;
import e.n.H.deviceinfo.DeviceInfoProvider;
import app.deviceinfo.ResponseParser;
import com.tencent.wnsnetsdk.util.compress.Compressor;
import app.push.DownstreamHandler;
import app.push.GroupPushHandler;
import app.push.LogUploadHandler;
import app.push.PushHandler;
import e.n.H.security.SecurityCodec;
import e.n.H.service.WnsService;
import e.n.H.service.WakeLockManager;
import app.setting.SettingValues;

import common.codec.PayloadCodec;

import net.valsarex.SendResult;
import net.valsarex.SessionManager;

import wns.data.security.ResultMessages;
import wns.log.WnsLogger;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class RequestManager {
    /**
     * Requests awaiting a reply, keyed by sequence number; sendRequest adds an entry only when the
     * request expects a response.
     */
    public ConcurrentHashMap<Integer, BaseRequest> requestMap = new ConcurrentHashMap<Integer, BaseRequest>();
    /**
     * Buffered requests keyed by sequence number, filled by addBufferedRequest;
     * handleRemainRequests resends them and forceAllTimeout fails them.
     */
    public ConcurrentHashMap<Integer, BaseRequest> pendingRequestMap = new ConcurrentHashMap<Integer, BaseRequest>();
    /**
     * Keyed either by a full command (for the wns domain) or by the text before the first dot;
     * handlePushMessage picks the key.
     */
    public ConcurrentHashMap<String, DownstreamHandler> pushHandlers = new ConcurrentHashMap<String, DownstreamHandler>();

    public RequestSink sink = null;
    /**
     * One parser shared by onRecv and onTlvRecv; onTlvRecv reads the parser's current sequence
     * number and encryption type instead of taking them as arguments.
     */
    public ResponseParser parser = new ResponseParser();

    public final String downloadUrlKey = "app_dl_url";
    public final String pushAttachKey = "PUSH_ATTACH";

    /**
     * While enabled, sessionId holds the last hash sent, and a request carries its session block
     * only when its hash differs; clearing sessionId to 0 forces the next request to carry it
     * again.
     */
    public boolean sessionIdEnabled = false;
    public long sessionId = 0L;

    public RequestManager(RequestSink sink) {
        pushHandlers.put("GroupPush", GroupPushHandler.getInstance());
        // Keyed by its full command because its domain is wns, so it takes the synchronous branch
        // of handlePushMessage even though it shares the GroupPush handler.
        pushHandlers.put("wns.PushAudioChatSignal", GroupPushHandler.getInstance());
        pushHandlers.put("wns.logupload", LogUploadHandler.getInstance());
        pushHandlers.put("wns.push", PushHandler.getInstance());
        this.sink = sink;
    }

    // Lets DownstreamAckTask report an acknowledged push.
    public static void reportPush(RequestManager manager, QmfDownstream downstream) {
        manager.reportPush(downstream);
    }

    /**
     * The token key in hex, the device-info string and the app key are joined and hashed with
     * String.hashCode. When there is no token key, the two bytes {1,1} are used instead. The int
     * result is widened to long, so it always lies in int range.
     */
    public final long computeRequestHash(BaseRequest request) {
        byte[] b;
        QmfTokenInfo tokenInfo = request.getTokenInfo();
        if (tokenInfo != null && tokenInfo.getKey() != null) {
            b = tokenInfo.getKey();
        } else {
            b = new byte[]{1, 1};
        }
        String tokenInfoHex = IpUtil.toHexString(b);
        String appid = BaseRequest.getAppKey();
        return (tokenInfoHex + DeviceInfoProvider.getInstance().buildDeviceInfo(false) + appid).hashCode();
    }

    /**
     * True only if every tracked request reports finished; an empty map also yields true.
     */
    public boolean allRequestsDone() {
        for (Integer num : this.requestMap.keySet()) {
            BaseRequest request = this.requestMap.get(num);
            if (request != null) {
                if (!request.isFinished()) {
                    return false;
                }
            }
        }
        return true;
    }

    public boolean hasNoRequests() {
        return this.requestMap.isEmpty();
    }

    /**
     * Cancels each tracked request but leaves it in requestMap; it is removed later by the
     * response or timeout paths.
     */
    public void cancelAllRequests() {
        for (Integer num : this.requestMap.keySet()) {
            BaseRequest request = this.requestMap.get(num);
            if (request != null) {
                request.cancel(true);
            }
        }
    }

    /**
     * Removes at most one wns.handshake entry, without calling any failure callback on it.
     */
    public void removeHandshakeRequest() {
        for (Integer num : this.requestMap.keySet()) {
            BaseRequest request = this.requestMap.get(num);
            if (request != null && "wns.handshake".equals(request.getCommand())) {
                this.requestMap.remove(num);
                return;
            }
        }
    }

    /**
     * Removes at most one wns.consult entry, without calling any failure callback on it.
     */
    public void removeConsultRequest() {
        for (Integer num : this.requestMap.keySet()) {
            BaseRequest request = this.requestMap.get(num);
            if (request != null && "wns.consult".equals(request.getCommand())) {
                this.requestMap.remove(num);
                return;
            }
        }
    }

    public byte[] sendRequest(BaseRequest request, SecurityCodec mgr) {
        long hash;
        byte[] buf = null;
        if (request != null) {
            boolean hasSessId = true;
            // Consult is matched ignoring case and ping exactly; neither updates the hash, and
            // both encode with hasSessId true.
            if (request.getCommand().equalsIgnoreCase("wns.consult") || request.getCommand().equals("wns.ping")) {
                WnsLogger.info("RequestManager", "ping or securityHandshake has no sessionid");
            } else if (this.sessionIdEnabled) {
                hash = computeRequestHash(request);
                if (hash == this.sessionId) {
                    hasSessId = false;
                } else {
                    this.sessionId = hash;
                }
            }
            buf = request.encode(this.sessionId, hasSessId, mgr);
            if (buf != null) {
                // A request that expects no response is never tracked, so no reply, timeout or
                // error sweep reaches it.
                if (request.expectsResponse()) {
                    this.requestMap.put(request.getSeqNo(), request);
                }
            } else {
                WnsLogger.error("RequestManager", "sendBuf is NULL handle Request fail");
            }
        }

        return buf;

    }

    /**
     * Returns whether the sequence number is tracked; the ack time comes from elapsedRealtime, the
     * same monotonic clock used for start, receive and end times.
     */
    public boolean markAcked(int seqNo) {
        if (this.requestMap.containsKey(seqNo)) {
            BaseRequest request = this.requestMap.get(seqNo);
            if (request != null) {
                request.setAckTime(SystemClock.elapsedRealtime());
                request.setAcked(true);
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reads the optional attachment string stored under PUSH_ATTACH in the Extra map and reports
     * the push with the current time in whole seconds.
     */
    public final void reportPush(QmfDownstream downstream) {
        String payload = null;
        PayloadCodec svcPayload = new PayloadCodec();
        svcPayload.decode(downstream.Extra);
        if (!svcPayload.isEmpty() && svcPayload.containsKey(this.pushAttachKey)) {
            payload = (String) svcPayload.get(this.pushAttachKey);
        }
        SessionManager.getInstance().reportPush(downstream.Uin, downstream.ServiceCmd, downstream.Seq, System.currentTimeMillis() / 1000, payload);
    }

    public boolean markRecvTime(int seqNo) {
        if (this.requestMap.containsKey(seqNo)) {
            BaseRequest request = this.requestMap.get(seqNo);
            if (request != null) {
                request.setRecvTime(SystemClock.elapsedRealtime());
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Drains requestMap after a connection error. A request the sink reports as not fully sent is
     * resent through SessionManager; every other request fails with a code derived from errorCode.
     * After that, every buffered request is resent.
     */
    public void handleRemainRequests(int errorCode) {
        for (Integer seqNo : this.requestMap.keySet()) {
            BaseRequest request = this.requestMap.remove(seqNo);
            if (request != null) {
                RequestSink sink = this.sink;
                // Without a sink the send state can't be queried, so the request fails instead of
                // being resent.
                if (sink != null && !sink.isSendDone(seqNo)) {
                    WnsLogger.error("RequestManager", "remainRequest remain  request = " + request.getCommand() + ",seqNo = " + request.getSeqNo());
                    SessionManager.getInstance().resendRequest(request);
                } else {
                    WnsLogger.error("RequestManager", "remainRequest timeout  request = " + request.getCommand() + ",seqNo = " + request.getSeqNo() + ",mSink=" + this.sink + " ,errorCode:" + errorCode);
                    // 621 and 700 pass through with their own messages, and any code from 2801 to
                    // 2899 passes through as a handshake error. Every other value, e.g. 0 or 2900,
                    // becomes 532.
                    if (errorCode == 621) {
                        request.onFailed(621, 0, "send done but server overload");
                    } else if (errorCode == 700) {
                        request.onFailed(700, 0, "security has entered a illegal state");
                    } else if (errorCode > 2800 && errorCode < 2900) {
                        request.onFailed(errorCode, 0, "security handshake error");
                    } else {
                        request.onFailed(532, 0, "send done but network broken");
                    }
                }
                // The same request may also sit in pendingRequestMap; dropping it here keeps the
                // buffered loop below from resending it again.
                removeBufferedRequest(request);
            }
        }
        for (Map.Entry<Integer, BaseRequest> entry : this.pendingRequestMap.entrySet()) {
            removeBufferedRequest(entry.getValue());
            SessionManager.getInstance().resendRequest(entry.getValue());
        }
    }

    public BaseRequest removeBufferedRequest(BaseRequest request) {
        if (request != null) {
            return this.pendingRequestMap.remove(Integer.valueOf(request.getSeqNo()));
        }
        return null;
    }

    /**
     * Fails with 515 through the three-argument onFailed, bizCode 0, without setting the request's
     * error code.
     */
    public void timeoutRequest(int seqNo){
        BaseRequest request = this.requestMap.remove(seqNo);
        if (request != null) {
            request.onFailed(515, 0, "read time out");
        }
    }

    public int requestCount() {
        return this.requestMap.size();
    }

    public void handleResponse(long uin, boolean isDataPart, boolean isPush, QmfDownstream res, long elapsedMs) {
        if (res == null) {
            WnsLogger.warn("RequestManager", "handleResponse : null QmfDownstream.");
            return;
        }
        WnsLogger.info("RequestManager", new StringBuilder().append(String.format("[Session No:%d] ", new Object[]{Integer.valueOf(this.sink != null ? this.sink.getSessionNo() : 0)})).append(String.format("[S:%d] ", new Object[]{Integer.valueOf(res.Seq)})).append(String.format("[C:%s] ", new Object[]{res.ServiceCmd})).append("handleResponse [WnsCode = ").append(res.WnsCode).append("]").toString());
        // The lookup comes before removal so a final packet still finds its request; a partial
        // packet leaves the entry for the rest of the stream.
        BaseRequest req = this.requestMap.get(Integer.valueOf(res.Seq));

        if (!isDataPart) {
            this.requestMap.remove(Integer.valueOf(res.Seq));
        }
        // The packet goes to push handling when no request is tracked under its sequence number or
        // when the commands differ, ignoring case; an empty ServiceCmd counts as a match.
        if (req == null || !(req.getCommand().equalsIgnoreCase(res.ServiceCmd) || TextUtils.isEmpty(res.ServiceCmd))) {
            handlePushMessage(uin, isPush, res);
            return;
        }
        req.setPartial(isDataPart);
        req.setRecvElapsed(elapsedMs);
        req.setStartTime(SystemClock.elapsedRealtime());
        if (!isDataPart) {
            req.setEndTime(SystemClock.elapsedRealtime());
        }
        // 1915 triggers an error report with the optional download URL, and handling then
        // continues as normal.
        if (res.WnsCode == 1915) {
            reportDownloadError(res);
        }
        // 1053, logged as an invalid session hash, clears sessionId and hands the request to the
        // sink for a retry instead of delivering it. Without a sink the response is dropped.
        if (res.WnsCode == 1053) {
            WnsLogger.error("RequestManager", "handleResponse WnsCode == Error.WNS_CODE_ACC_INVALID_SESSIONHASH");
            setSessionId(0);
            if (this.sink != null) {
                this.sink.retryRequest(req);
                return;
            }
            return;
        }
        // 1062 asks the sink to handle the error, logged as a reconnect, but the result is still
        // delivered below.
        if (res.WnsCode == 1062) {
            WnsLogger.warn("RequestManager", "handleResponse WnsCode == " + res.WnsCode + ", reconnect");
            if (this.sink != null) {
                this.sink.onError(res.WnsCode);
            }
        }
        // 1065 clears sessionId so the next request carries a fresh session block, and the result
        // is still delivered.
        if (res.WnsCode == 1065) {
            setSessionId(0);
        }
        // The result is delivered with type 0, while TLV chunks from onTlvRecv use type 1.
        if (req.expectsResponse()) {
            req.setUin(uin);
            req.saveDownstream(res);
            SessionManager.getInstance().deliverResult(req, 0);
        }
    }

    /**
     * cmdDomain is the text before the first '.' (char 46), or the whole command when it has none.
     */
    public final void handlePushMessage(long freshUin, boolean freshIsPesudo, QmfDownstream res) {
        String serviceCmd = res.ServiceCmd;
        if (serviceCmd != null && serviceCmd.length() > 0) {
            String cmdDomain = serviceCmd.indexOf(46) >= 0 ? serviceCmd.substring(0, serviceCmd.indexOf(46)) : serviceCmd;
            DownstreamHandler pushHandler;
            // A wns command is looked up by its full name, e.g. wns.push; any other command such
            // as GroupPush.x is looked up by its domain, GroupPush.
            if (!"wns".equals(cmdDomain)) {
                pushHandler = this.pushHandlers.get(cmdDomain);
            } else {
                pushHandler = this.pushHandlers.get(serviceCmd);
            }
            if (pushHandler == null) {
                WnsLogger.error("RequestManager", " got a unknown message1: cmd=" + res.ServiceCmd + ", seqNo=" + res.Seq);
                return;
            }
            // The push is dropped unless a config exists for this uin or for uin 999.
            if (WnsService.instance.findUinConfig(freshUin) == null && WnsService.instance.findUinConfig(999L) == null) {
                WnsLogger.error("RequestManager", "receive others push ,uin=" + freshUin);
                return;
            }
            WnsLogger.warn("RequestManager", "is push message coming");
            // Only the GroupPush domain is handled asynchronously, with acknowledgement and
            // reporting left to DownstreamAckTask.
            if ("GroupPush".equals(cmdDomain)) {
                int lockId = -1;
                // In the background a wake lock is taken for the WakeLockHandlePushLife setting
                // (range 0 to 2147483647, default 1000) and its id is handed to the task; in the
                // foreground the id stays -1.
                if (!WnsGlobal.isForeground()) {
                    long lockLife = SettingValues.getLongValue("WakeLockHandlePushLife", 0L, 2147483647L, 1000L);
                    lockId = WakeLockManager.getInstance().acquireWakeLock(AppContext.getContext(), lockLife);
                }
                pushHandler.handleAsync(res, new DownstreamAckTask(this, freshIsPesudo, res, lockId));
            } else if (pushHandler.handle(res) && freshIsPesudo) {
                reportPush(res);
            }
            return;
        }
        WnsLogger.error("RequestManager", " got a unknown message2: cmd=" + res.ServiceCmd + ", seqNo=" + res.Seq);
    }

    /**
     * Takes an optional URL stored under app_dl_url in the Extra map, and the server's message or,
     * if that is null, a fixed fallback text.
     */
    public final void reportDownloadError(QmfDownstream res) {
        String desc = null;
        String url = null;
        PayloadCodec svcPayload = new PayloadCodec();
        svcPayload.decode(res.Extra);
        if (!svcPayload.isEmpty() && svcPayload.containsKey(this.downloadUrlKey)) {
            url = (String) svcPayload.get(this.downloadUrlKey);
        }
        if (res.WnsErrorMsg != null) {
            desc = res.WnsErrorMsg;
        } else {
            desc = "对不起，您的QQ号码没有获得内测资格，请下载外网正式版使用。";
        }
        SessionManager.getInstance().reportError(res.WnsCode, desc, url);
    }

    /**
     * Makes sure at least half the RequestTimeout setting remains, and does so once per request
     * through the timed-out flag. Example: timeout 60000 with 50000 elapsed leaves 10000, which is
     * below 30000, so the timeout is extended by 20000.
     */
    public void checkRequestTimeout(int seqNo) {
        BaseRequest request = this.requestMap.get(Integer.valueOf(seqNo));
        if (request != null && !request.isTimedOut()) {
            int timePassed = (int) (SystemClock.elapsedRealtime() - request.getStartTime());
            int remainingTime = request.getTimeout() - timePassed;
            int expectedTimeout = SettingValues.getIntValue("RequestTimeout", 1000, 3600000, 60000) / 2;
            if (remainingTime < expectedTimeout) {
                request.extendTimeout((long) (expectedTimeout - remainingTime));
                request.setTimedOut(true);
            }
        }
    }

    /**
     * The EnableSessionId setting (0 or 1, default 1) can veto enabling; whenever the result is
     * off, sessionId is cleared so no old hash is matched.
     */
    public void setSessionIdEnabled(boolean isLaying) {
        if (SettingValues.getIntValue("EnableSessionId", 0, 1, 1) == 1) {
            this.sessionIdEnabled = isLaying;
        } else {
            this.sessionIdEnabled = false;
        }
        if (!this.sessionIdEnabled) {
            setSessionId(0);
        }
    }

    public void setSessionId(long sessId) {
        this.sessionId = sessId;
    }

    /**
     * Feeds the bytes to the shared parser and dispatches at most one downstream per call. It
     * returns true only when a downstream was parsed and handled.
     */
    public boolean onRecv(byte[] buffer, SecurityCodec codec) {
        if (null == buffer) {
            return false;
        }
        parser.feed(buffer);
        try {
            long recvElapsed = SystemClock.elapsedRealtime();
            QmfDownstream recvDownstream = this.parser.parse(codec);
            if (recvDownstream == null) {
                // A heartbeat reply removes the first tracked wns.ping request found and is not
                // dispatched.
                if (this.parser.isHeartbeat()) {
                    for (Integer reqKey : this.requestMap.keySet()) {
                        BaseRequest request = this.requestMap.get(reqKey);
                        if (request != null && "wns.ping".equals(request.getCommand())) {
                            requestMap.remove(reqKey);
                            return false;
                        }
                    }
                    return false;
                } else {
                    // When nothing parses and the packet isn't a heartbeat, a synthetic error
                    // downstream is built for the parser's sequence number. It carries 601, or the
                    // parser's own non-zero error code cast to short, so the tracked request is
                    // answered with that error through handleResponse.
                    recvDownstream = new QmfDownstream();
                    recvDownstream.Seq = this.parser.getSeqNo();
                    recvDownstream.WnsCode = 601;
                    if (this.parser.getErrorCode() != 0) {
                        recvDownstream.WnsCode = (short) this.parser.getErrorCode();
                    }
                    recvDownstream.WnsErrorMsg = ResultMessages.getErrorMessage(recvDownstream.WnsCode);
                    handleResponse(this.parser.getUin(), this.parser.isPartial(), this.parser.isPush(), recvDownstream, recvElapsed);
                    return false;
                }
            }
            // The parser's session id is stored before dispatch, so a clear done by handleResponse
            // for 1053 or 1065 overrides it.
            setSessionId(this.parser.getSessionId());
            if (this.parser.isSessionReset()) {
                SessionManager.getInstance().resetSession();
            }
            handleResponse(this.parser.getUin(), this.parser.isPartial(), this.parser.isPush(), recvDownstream, recvElapsed);

            // Overload is signalled to the sink as 621 only after the response has been
            // dispatched.
            if (this.parser.isOverload() && this.sink != null) {
                this.sink.onError(621);
            }
            return true;
        } catch (IOException e) {
            WnsLogger.debug("RequestManager", "OnRecv IOException");
            return false;
        }
    }

    /**
     * Handles one TLV chunk for the request at the parser's current sequence number. It checks the
     * encryption, decrypts AES-GCM, unzips if asked, and delivers the chunk to SessionManager with
     * type 1. The request leaves requestMap on the last chunk or on a decrypt or decompress
     * failure.
     */
    public boolean onTlvRecv(boolean isCompress, boolean tlvPacketEnd, boolean isEnc, int compLen, byte[] tlvData, SecurityCodec codec) {
        BaseRequest baseRequest = this.requestMap.get(this.parser.getSeqNo());
        if (baseRequest == null) {
            WnsLogger.error("RequestManager", "onTlvRecv request == null");
            return false;
        }
        // The last chunk removes the entry first, so the failure branches below remove a key that
        // is already gone, with no effect.
        if (tlvPacketEnd) {
            this.requestMap.remove(Integer.valueOf(this.parser.getSeqNo()));
            baseRequest.setEndTime(SystemClock.elapsedRealtime());
        }
        if (baseRequest.expectsResponse()) {
            // 554 is the failure code whenever there is no plaintext and the decryptor supplied no
            // return code.
            int decRetCode = 554;
            // Encrypted data must be longer than the 16-byte GCM tag; exactly 16 bytes would leave
            // no cipher text.
            if (isEnc && tlvData.length <= 16) {
                WnsLogger.error("RequestManager", "onTlvRecv data.len <= TLV_HEADER_GCM_TAG_LENGTH");
                this.requestMap.remove(Integer.valueOf(this.parser.getSeqNo()));
                baseRequest.setErrorCode(Integer.valueOf(554));
                baseRequest.onFailed(554, "onTlvRecv decrypt fail!");
                return false;
            }
            // Encrypted chunks are accepted only with encryption type 12, the type ConsultRequest
            // declares.
            if (isEnc && this.parser.getEncType() != 12) {
                WnsLogger.error("RequestManager", "onTlvRecv parser.getEncType() != ENC.AES_GCM");
                this.requestMap.remove(Integer.valueOf(this.parser.getSeqNo()));
                baseRequest.setErrorCode(Integer.valueOf(554));
                baseRequest.onFailed(554, "onTlvRecv decrypt fail!");
                return false;
            }
            // The received size adds a fixed 9 to the chunk length.
            baseRequest.setRecvSize(tlvData.length + 9);
            byte[] decData = null;
            // Type 0 passes the data through unchanged; any other type without isEnc leaves
            // decData null and fails with 554.
            if (this.parser.getEncType() == 0) {
                decData = tlvData;
            }
            if (isEnc && this.parser.getEncType() == 12) {
                // The first 16 bytes carry the AES-GCM tag, the rest is cipher text.
                byte[] gcmTag = new byte[16];
                System.arraycopy(tlvData, 0, gcmTag, 0, 16);
                // Example: a 100-byte chunk yields a 16-byte tag and 84 bytes of cipher text.
                byte[] gcmData = new byte[(tlvData.length - 16)];
                System.arraycopy(tlvData, 16, gcmData, 0, tlvData.length - 16);
                SecurityNativeData nativeData = new SecurityNativeData();
                nativeData.setData(gcmData);
                nativeData.setSeq(this.parser.getSeqNo());
                nativeData.setTag(gcmTag);
                SecurityNativeData decryptData = codec.decrypt(nativeData);
                // A non-null result with a non-zero return code replaces 554 with that code.
                if (decryptData != null && decryptData.getRetCode() == 0 && decryptData.getData() != null) {
                    decData = decryptData.getData();
                } else {
                    if (decryptData != null) {
                        decRetCode = decryptData.getRetCode();
                    }
                    WnsLogger.error("RequestManager", new StringBuilder().append("fail to decrypt server TLV data as :").append(decryptData == null ? "decryptData == null" : (Object) Integer.valueOf(decryptData.getRetCode())).toString());
                }
            }
            if (decData == null) {
                this.requestMap.remove(Integer.valueOf(this.parser.getSeqNo()));
                baseRequest.setErrorCode(Integer.valueOf(decRetCode));
                baseRequest.onFailed(decRetCode, "onTlvRecv decrypt fail!");
                return false;
            }
            SendResult decResult;
            if (decData != null && isCompress) {
                Compressor uncompress = CompressionFactory.a(CompressionFactory.METHOD.ZIP);
                // If the factory returns null, the method returns false and the request stays
                // tracked.
                if (uncompress == null) {
                    WnsLogger.error("RequestManager", "onTlvRecv createCompression fail");
                    return false;
                }
                byte[] data = uncompress.decompress(decData);
                if (data == null) {
                    this.requestMap.remove(Integer.valueOf(this.parser.getSeqNo()));
                    baseRequest.setErrorCode(Integer.valueOf(555));
                    baseRequest.onFailed(555, "onTlvRecv decompress fail uncompressBuf = null!");
                    return false;
                }
                // compLen is the expected uncompressed size; a mismatch such as 4096 expected
                // against 4000 produced fails with 556.
                if (compLen != data.length) {
                    this.requestMap.remove(Integer.valueOf(this.parser.getSeqNo()));
                    baseRequest.setErrorCode(Integer.valueOf(556));
                    baseRequest.onFailed(556, "onTlvRecv decompress fail uncompressLen[" + compLen + "]  != uncompressBuf.length[" + data.length + "]");
                    return false;
                }
                decResult = new SendResult(baseRequest, tlvPacketEnd, data);
            } else {
                decResult = new SendResult(baseRequest, tlvPacketEnd, decData);
            }
            baseRequest.markReceived();
            SessionManager.getInstance().deliverResult(decResult, 1);
        }
        return true;
    }

    /**
     * First removes every read-timed-out request from requestMap, then fails each with 515 outside
     * the scan. It returns the number failed, so every callback runs after its entry is gone.
     */
    public int checkReadTimeouts() {
        ConcurrentLinkedQueue<BaseRequest> tmpQueue = new ConcurrentLinkedQueue<>();
        for (Integer seqNo : this.requestMap.keySet()) {
            BaseRequest request = this.requestMap.get(seqNo);
            if (request != null && request.isReadTimeout()) {
                this.requestMap.remove(seqNo);
                tmpQueue.add(request);
            }
        }
        int handledCount = 0;
        for (BaseRequest request : tmpQueue) {
            if (request != null) {
                WnsLogger.error("RequestManager", "Request read time out command = " + request.getCommand() + " seqNo = " + request.getSeqNo());
                request.setErrorCode(Integer.valueOf(515));
                request.onFailed(515, "read time out");
                handledCount++;
            }
        }
        tmpQueue.clear();
        return handledCount;
    }

    /**
     * Collects every tracked and every buffered request and fails each with the caller's code and
     * message. A request in both maps is collected once, because its buffered entry is removed
     * while requestMap is drained.
     */
    public void forceAllTimeout(int errorCode, String errorMessage) {
        ConcurrentLinkedQueue<BaseRequest> tmpQueue = new ConcurrentLinkedQueue<>();
        for (Integer seqNo : this.requestMap.keySet()) {
            if (seqNo != null) {
                BaseRequest removed = this.requestMap.remove(seqNo);
                if (removed != null) {
                    tmpQueue.add(removed);
                    removeBufferedRequest(removed);
                }
            }
        }
        for (Map.Entry<Integer, BaseRequest> entry : this.pendingRequestMap.entrySet()) {
            BaseRequest request = entry.getValue();
            if (request != null) {
                removeBufferedRequest(request);
                tmpQueue.add(request);
            }
        }
        for (BaseRequest request2 : tmpQueue) {
            if (request2 != null) {
                WnsLogger.error("RequestManager", "forceAllTimeout requestMap request = " + request2.getCommand() + " error code = " + errorCode);
                request2.onFailed(errorCode, 0, errorMessage);
            }
        }
        tmpQueue.clear();
    }

    /**
     * A later request with the same sequence number replaces the earlier buffered one.
     */
    public void addBufferedRequest(BaseRequest request) {
        if (request != null) {
            this.pendingRequestMap.put(Integer.valueOf(request.getSeqNo()), request);
        }
    }


}
