/*
 * Builds the periodic heartbeat and handles what comes back with it. The body carries the device
 * id from IdCache, the last push time from PushFilter, connection info, the sham flag and
 * configType. fillExtra adds a config request whose config text is sent only when the matching bit
 * in ConfigManager's request flag is clear. A reply may bring push data, which goes to
 * PushHandler, and an Extra payload holding a config response and a reconnect flag. After that the
 * result is reported and the listener is told once more with null data.
 */
package app.request;

import QMF_PROTOCAL.mobile_get_config_req;
import QMF_PROTOCAL.mobile_get_config_rsp;

import com.tencent.wnsnetsdk.config.ConfigManager;
import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.SdkConnMgrInfo;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdHeartBeat;
import com.tencent.wnsnetsdk.util.compress.CompressionFactory;

import common.codec.PayloadCodec;
import wns.data.security.IdCache;
import app.push.PushFilter;
import app.push.PushHandler;
import e.n.H.deviceinfo.JceEncoder;
import com.tencent.wnsnetsdk.util.compress.Compressor;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import net.valsarex.SessionManager;
import app.util.BitUtils;
import wns.net.sdk.common.net.IpUtil;

public class HeartBeatRequest extends BaseRequest {
    /**
     * The device id text for this uin, turned into bytes by String.getBytes, so the platform
     * default charset applies.
     */
    public byte[] uid = null;
    public byte ipPrinciple = 4; // IP选择策略
    public byte apnType = Operator.Unknown.operatorCode();
    public byte background = 0;
    public boolean shamHeartBeat = false;
    /**
     * Values 1 to 5 each pick one bit of the config request flag in fillExtra; any other value
     * always sends the config.
     */
    public byte configType;

    public HeartBeatRequest(long uin, byte ipPrinciple, byte apnType, byte background,
                            boolean shamHeatBeat, byte configType) {
        super(uin);
        // A uin of exactly 999 switches to the anonymous heartbeat command; every other uin uses
        // "wns.heartbeat".
        if (uin == 999) {
            setCommand("wns.anony.heartbeat");
        } else {

            setCommand("wns.heartbeat");
        }
        uid = IdCache.get(uin, IdCache.deviceIdKey).getBytes();
        this.ipPrinciple = ipPrinciple;
        this.apnType = apnType;
        this.background = background;
        this.shamHeartBeat = shamHeatBeat;
        this.configType = configType;
    }

    @Override
    public void onSuccess(QmfDownstream mDownstream) {
        if (null == mDownstream) {
            return;
        }

        if (null != mDownstream.BusiBuff && mDownstream.BusiBuff.length > 0) {
            // Push data is passed to PushHandler only when a listener is set; with no listener the
            // body is ignored.
            if (null != listener) {
                WnsLogger.info("HeartBeatRequest",  "heartbeat rsp has push");
                PushHandler.getInstance().handle(mDownstream);
            }
        }

        if (null != mDownstream.Extra && mDownstream.Extra.length > 0) {
            PayloadCodec payload = new PayloadCodec();
            payload.decode(mDownstream.Extra);

            // with a length entry the config response comes as bytes, zipped when the length is non-zero
            mobile_get_config_rsp confRsp = null;
            boolean zip = payload.containsKey("conf_info_rsp_len");
            if (zip) {
                // These casts assume the payload holds an Integer and a byte array under these
                // keys; any other type throws ClassCastException.
                int zipLen = (Integer) payload.get("conf_info_rsp_len");
                byte[] confRspBytes = (byte[]) payload.get("conf_info_rsp");

                if (zipLen != 0) {
                    Compressor compressor = CompressionFactory.createCompression(CompressionFactory.METHOD.ZIP);
                    // If no ZIP compressor is returned, confRsp stays null and the listener gets
                    // no config callback.
                    if (null != compressor) {
                        confRsp = JceEncoder.decode(mobile_get_config_rsp.class, compressor.decompress(confRspBytes));
                    }
                } else {
                    confRsp = JceEncoder.decode(mobile_get_config_rsp.class, confRspBytes);
                }
            } else {
                // Without the length entry, the payload value must already be a decoded
                // mobile_get_config_rsp.
                confRsp = (mobile_get_config_rsp) payload.get("conf_info_rsp");
            }

            if (null != confRsp && null != listener) {
                // This is the first of possibly two success callbacks; the one at the end of the
                // method always follows with null data.
                listener.onResultData(getUin(), mDownstream.BizCode, confRsp, false, null);
            }

            int reconnectFlag = 0;
            // A missing entry counts as 0, and only the exact value 1 makes SessionManager
            // reconnect this uin.
            if (payload.containsKey("reconnect")) {
                reconnectFlag = (Integer) payload.get("reconnect");
            }

            WnsLogger.warn("HeartBeatRequest", "get extra reconnect_flag = " + reconnectFlag);
            if (1 == reconnectFlag) {
                SessionManager.getInstance().reconnect(getUin());
            }
        }

        // Reported for every non-null reply, with or without Extra.
        reportResult("wns.heartbeat", mDownstream, "protocol = " + getProtocol());

        if (null != listener) {
            listener.onResultData(getUin(), mDownstream.BizCode, null, false, null);
        }
    }

    @Override
    public String toString() {
        return " seqNO = " + getSeqNo()
                + " command = " + getCommand()
                + " isShamHeartBeat = " + shamHeartBeat
                + " anonyId=" + getAnonyId();
    }

    @Override
    public byte[] buildBody() {
        WnsLogger.info("HeartBeatRequest",String.format("[Session No:%d] ", sessionNo)
                + String.format("[S:%d] ", getSeqNo()) + "getBusiData UID = " + IpUtil.bytesToString(uid));
        // The push-time key is the uin followed by PushHandler.keySuffix.
        long pushtime = PushFilter.getInstance().getPushTime(getUin() + PushHandler.keySuffix);
        // The cast to int keeps only the low 32 bits of pushtime, and the sham flag goes as byte 1
        // or 0.
        return JceEncoder.encode(new WnsCmdHeartBeat(uid, (int)pushtime,
                new SdkConnMgrInfo(ipPrinciple, apnType, background), IpUtil.bytesToString(uid), (byte) (shamHeartBeat ? 1 : 0), configType));
    }

    @Override
    public void fillExtra(PayloadCodec payload) {
        int confReqFlag = ConfigManager.getInstance().getConfReqFlag();
        String jceConf = null;

        // the config is only sent when the flag for this config type is not set yet
        switch (configType) {
            case 1:
                // The bit for type n is 1 shifted left by n-1, so configType 3 checks 4. If
                // confReqFlag already has 4 set, jceConf stays null.
                if (!BitUtils.hasFlags(confReqFlag, 1)) {
                    jceConf = ConfigManager.getInstance().getJceConf();
                }
                break;
            case 2:
                if (!BitUtils.hasFlags(confReqFlag, 2)) {
                    jceConf = ConfigManager.getInstance().getJceConf();
                }
                break;
            case 3:
                if (!BitUtils.hasFlags(confReqFlag, 4)) {
                    jceConf = ConfigManager.getInstance().getJceConf();
                }
                break;
            case 4:
                if (!BitUtils.hasFlags(confReqFlag, 8)) {
                    jceConf = ConfigManager.getInstance().getJceConf();
                }
                break;
            case 5:
                if (!BitUtils.hasFlags(confReqFlag, 16)) {
                    jceConf = ConfigManager.getInstance().getJceConf();
                }
                break;
            default:
                jceConf = ConfigManager.getInstance().getJceConf();
                break;
        }

        // The request object is put even when jceConf is null, so conf_info_req is always present
        // in the extra.
        mobile_get_config_req confReq = new mobile_get_config_req(BaseRequest.getAppId(), configType, jceConf);
        payload.put("conf_info_req", confReq);
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String errMessage) {
        WnsLogger.error(
                "HeartBeatRequest",
                String.format("[Session No:%d] ", sessionNo)
                        + String.format("[S:%d] ", getSeqNo())
                        + "HeartBeatRequest Failed wnsCode = " + wnsCode + " bizCode = "
                        + bizCode
        );

        // Unlike the handshake, the result is reported here before the listener hears of the
        // failure.
        if (wnsCode == 526) {
            reportResult("wns.heartbeat", wnsCode, JceEncoder.getCurrentErrMessage());
            ReportChannel.getInstance().resetSession();
        } else {
            reportResult("wns.heartbeat", wnsCode, "protocol = " + getProtocol());
        }

        if (null != listener) {
            listener.onResult(getUin(), wnsCode, bizCode, errMessage, null);
        }
    }
}
