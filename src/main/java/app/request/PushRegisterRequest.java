/*
 * Registers a user for push delivery, choosing the anonymous command for uin 999. The constructor
 * copies the arguments, keeps empty strings for vendor ids that are null and maps the platform
 * code. buildBody logs those values and JCE-encodes them together with the anonymous id and its
 * sign. On success the returned UID is decoded, stored in the id cache as the device id and handed
 * to the listener.
 */
package app.request;

import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdPushRegisterReq;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdPushRegisterRsp;
import wns.net.sdk.common.net.IpUtil;
import e.n.H.deviceinfo.JceEncoder;
import wns.data.security.IdCache;
import wns.log.WnsLogger;

import java.util.Arrays;

public class PushRegisterRequest extends BaseRequest {
    public byte[] anonyId = null;
    public String huaweiId = "";
    public boolean pushEnabled = true;
    public short platformType = 0;
    public int pushType = 1;
    public String oppoId = "";
    public String vivoId = "";
    public String xiaomiId = "";

    public PushRegisterRequest(long uin, RemoteData.PushRegisterArgs args) {
        super(uin);
        setCommand(uin == 999 ? "wns.anony.register" : "wns.push.register");
        // An explicit anonymous id takes priority; otherwise the device id cached for this uin is
        // used, which is the value onSuccess stores after a registration.
        this.anonyId = (args.getAnonyId() == null ? IdCache.get(uin, IdCache.deviceIdKey) : args.getAnonyId()).getBytes();
        this.pushEnabled = args.getPushEnable();
        this.pushType = args.getPushType();
        // A null vendor id leaves the empty-string default, so these four fields stay non-null
        // when encoded.
        if (args.getXiaomiId() != null) {
            this.xiaomiId = args.getXiaomiId();
        }
        if (args.getHuaweiId() != null) {
            this.huaweiId = args.getHuaweiId();
        }
        if (args.getOppoId() != null) {
            this.oppoId = args.getOppoId();
        }
        if (args.getVivoId() != null) {
            this.vivoId = args.getVivoId();
        }
        // Maps the platform type: 1 or 2 give 3, 3 gives 2, 4 gives 1, anything else gives 0.
        int k = args.getPlatform();
        short s = 0;
        if (k == 1 || k == 2) {
            s = 3;
        } else if (k == 3) {
            s = 2;
        } else if (k == 4) {
            s = 1;
        }
        this.platformType = s;
    }

    @Override
    public void onSuccess(QmfDownstream qmfDownstream) {
        // A null downstream produces no listener callback at all.
        if (qmfDownstream != null) {
            // A missing or empty business buffer counts as a result with no UID, so the listener
            // gets the BizCode and null data.
            if (qmfDownstream.BusiBuff == null || qmfDownstream.BusiBuff.length <= 0) {
                if (this.listener != null) {
                    this.listener.onResultData(getUin(), qmfDownstream.BizCode, null, false, null);
                }
                return;
            }
            WnsCmdPushRegisterRsp wnsCmdPushRegisterRsp = JceEncoder.decode(WnsCmdPushRegisterRsp.class, qmfDownstream.BusiBuff);
            // If decoding fails, this logs and reports the result with no data.
            if (wnsCmdPushRegisterRsp == null) {
                WnsLogger.error("PushRegisterRequest", "WnsCmdPushRegisterRsp null");
                if (this.listener != null) {
                    this.listener.onResultData(getUin(), qmfDownstream.BizCode, null, false, null);
                }
                return;
            }
            if (wnsCmdPushRegisterRsp.UID != null) {
                WnsLogger.info("PushRegisterRequest", "Succ UID of " + getUin() + " Update & Saved => " + Arrays.toString(wnsCmdPushRegisterRsp.UID));
                // The UID bytes become the cached device id for this uin, so later requests that
                // read IdCache with deviceIdKey, such as logoff and push responses, send this
                // value.
                IdCache.put(getUin(), new String(wnsCmdPushRegisterRsp.UID), IdCache.deviceIdKey);
            }
            if (this.listener != null) {
                this.listener.onResultData(getUin(), qmfDownstream.BizCode, wnsCmdPushRegisterRsp.UID, false, null);
            }
        }
    }

    @Override
    public byte[] buildBody() {
        String tag = "PushRegisterRequest";
        String message = String.format("[Session No:%d] ", new Object[]{Integer.valueOf(this.sessionNo)}) + String.format("[S:%d] ", new Object[]{Integer.valueOf(getSeqNo())}) + "PUSH-REGISTER buildBusiData,anonyId=" + getAnonyId() + ",xiaomiId=" + this.xiaomiId + ",huaweiId=" + this.huaweiId + ",vivoId=" + this.vivoId + " ,oppoId,=" + this.oppoId;
        WnsLogger.info(tag, message);
        byte[] id = this.anonyId;
        // The null field, the false flag, the two zero shorts and the two empty strings are the
        // same in every request; only the id, sign, push settings, platform type and vendor ids
        // vary.
        byte[] body = JceEncoder.encode(new WnsCmdPushRegisterReq(id, null, this.pushEnabled, false, (short) 0, (short) 0, IpUtil.computeSign(id), this.pushType, "", this.platformType, "", this.xiaomiId, this.huaweiId, this.oppoId, this.vivoId));
        // An empty encoding is replaced by the single byte 32, so the body is never zero-length.
        return body.length == 0 ? new byte[]{32} : body;
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String message) {
        String tag = "PushRegisterRequest";
        String logMessage = String.format("[Session No:%d] ", new Object[]{Integer.valueOf(this.sessionNo)}) + String.format("[S:%d] ", new Object[]{Integer.valueOf(getSeqNo())}) + "PUSH-REGISTER Request Failed wnsCode = " + wnsCode + " bizCode = " + bizCode;
        WnsLogger.error(tag, logMessage);
        if (this.listener != null) {
            // The failure goes to the listener with both codes and the message, and no result is
            // reported.
            this.listener.onResult(getUin(), wnsCode, bizCode, message, null);
        }
    }
}
