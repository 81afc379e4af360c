/*
 * Sends the "wns.handshake" request, carrying a redirect flag and connection info (IP policy, APN
 * type, background flag) encoded with JceEncoder. On success the listener first receives the raw
 * downstream. The body is then decoded to see whether the server returned a redirect address, and
 * the outcome goes to reportResult. On failure the listener gets the codes before the result is
 * reported. Code 526 also records JceEncoder's current error message and resets the ReportChannel
 * session.
 */
package app.request;

import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.SdkConnMgrInfo;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdHandShakeReq;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdHandShakeRsp;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsIpInfo;

import common.codec.PayloadCodec;
import app.setting.SettingValues;
import e.n.H.deviceinfo.JceEncoder;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.net.sdk.common.net.IpUtil;

public class HandShakeRequest extends BaseRequest {

    public boolean needRedirect = false;
    public byte ipPrinciple = 4; // IP选择策略
    public byte apnType = Operator.Unknown.operatorCode();
    public byte background = 0;

    public HandShakeRequest(long uin, boolean redirect, ResponseListener listener, byte ipPrinciple,
                            byte apnType, byte background) {
        super(uin);
        setCommand("wns.handshake");
        setListener(listener);
        this.needRedirect = redirect;
        this.ipPrinciple = ipPrinciple;
        this.apnType = apnType;
        this.background = background;
        // When the handshake_ignore_redirect setting reads 1, redirect is turned off whatever the
        // caller passed, so buildBody sends 0.
        if (1 == SettingValues.getIntValue("handshake_ignore_redirect", 0, 1, 1)) {
            this.needRedirect = false;
        }
    }

    @Override
    public void fillExtra(PayloadCodec payload) {
        payload.put("redirect_ignore", 0);
    }

    @Override
    public byte[] buildBody() {
        WnsLogger.info("HandShakeRequest",String.format("[Session No:%d] ", sessionNo)
                + String.format("[S:%d] ", getSeqNo()) + "getBusiData needRedirect = " + needRedirect
                + ",ipPrinciple = " + ipPrinciple + ",apnType =" + apnType + ",isBackground = " + background);
        return JceEncoder
                .encode(new WnsCmdHandShakeReq((needRedirect ? 1 : 0), new SdkConnMgrInfo(ipPrinciple, apnType, background)));
    }

    @Override
    public byte getPriority() {
        return 0;
    }

    @Override
    public void onSuccess(QmfDownstream mDownstream) {
        if (null == mDownstream) {
            return;
        }

        if (null != listener) {
            // The listener sees the downstream before any decoding, so it is notified even when
            // the body later fails to decode or is empty.
            listener.onResultData(getUin(), 0, mDownstream, false, null);
        }


        byte[] busiData = mDownstream.BusiBuff;


        if (busiData != null && busiData.length > 0) {
            WnsCmdHandShakeRsp wnsCmdHandShakeRsp = JceEncoder.decode(WnsCmdHandShakeRsp.class, busiData);
            if (null != wnsCmdHandShakeRsp) {

                // Only the first redirect entry is reported. A null or empty list, or a body that
                // decodes to null, falls through to the "no need redirect" report.
                if (null != wnsCmdHandShakeRsp.redirect && wnsCmdHandShakeRsp.redirect.size() > 0) {
                    WnsIpInfo redirectIp = wnsCmdHandShakeRsp.redirect.get(0);
                    reportResult("wns.handshake", mDownstream,
                            "need redirect ip = " + IpUtil.toIpString(IpUtil.toBytes(redirectIp.ip))+",port = "+redirectIp.port);
                    return;
                }
            }

            reportResult("wns.handshake", mDownstream, "no need redirect");

        } else {
            reportResult("wns.handshake", mDownstream, "no need redirect");
        }
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String errMessage) {
        WnsLogger.error(
                "HandShakeRequest",
                String.format("[Session No:%d] ", sessionNo)
                        + String.format("[S:%d] ", getSeqNo())
                        + "HandShakeRequest Failed wnsCode = " + wnsCode + " bizCode = "
                        + bizCode
        );

        if (null != listener) {
            listener.onResult(getUin(), wnsCode, bizCode, errMessage, null);
        }

        // Besides adding the error message, the 526 path also resets the ReportChannel session
        // after reporting.
        if (wnsCode == 526) {
            reportResult("wns.handshake", wnsCode, "no need redirect current errMessage = " + JceEncoder.getCurrentErrMessage());
            ReportChannel.getInstance().resetSession();
        } else {
            reportResult("wns.handshake", wnsCode, "no need redirect");
        }
    }
}
