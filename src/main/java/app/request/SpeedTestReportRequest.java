/*
 * Sends speed-test results for a set of addresses as a wns.speed4test request whose body is the
 * JCE-encoded list. The constructor copies the non-null entries. On success or failure the list is
 * cleared and dropped, and the listener is told the outcome.
 */
package app.request;

import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsCmdSpeed4TestReq;
import com.tencent.wnsnetsdk.jce.QMF_SERVICE.WnsReportTestIpInfo;

import e.n.H.deviceinfo.JceEncoder;
import wns.log.WnsLogger;

import java.util.ArrayList;

public class SpeedTestReportRequest extends BaseRequest {

    public ArrayList<WnsReportTestIpInfo> testIpInfos = new ArrayList<>();

    public SpeedTestReportRequest(long uin, ArrayList<WnsReportTestIpInfo> cloudAdressTestResultRequests) {
        super(uin);
        this.setCommand("wns.speed4test");
        for (WnsReportTestIpInfo testIpReq : cloudAdressTestResultRequests) {
            // Null entries are skipped, so buildBody never encodes a null element.
            if (null != testIpReq) testIpInfos.add(testIpReq);
        }
    }

    @Override
    public byte[] buildBody() {
        WnsCmdSpeed4TestReq ipAddressTestResultReq = new WnsCmdSpeed4TestReq();
        ipAddressTestResultReq.test_ip_info = testIpInfos;
        return JceEncoder.encode(ipAddressTestResultReq);
    }

    @Override
    public void onSuccess(QmfDownstream downstream) {
        // After completion the list is null, so buildBody would then hand a null list to the
        // encoder.
        if (testIpInfos != null) {
            testIpInfos.clear();
            testIpInfos = null;
        }

        ResponseListener listener = this.listener;
        if (listener != null) {
            // Success reports code 0 with no downstream data, since this request uses nothing from
            // the reply.
            listener.onResultData(getUin(), 0, null, false, null);
        }
    }

    @Override
    public void onFailed(int wnsCode, int bizCode, String errMsg) {

        // The failure log includes the session number and sequence number for matching against
        // other request logs.
        WnsLogger.info("SpeedTestReportRequest", String.format("[Session No:%d] ", new Object[]{Integer.valueOf(this.sessionNo)}) + String.format("[S:%d] ", new Object[]{Integer.valueOf(getSeqNo())}) + "Speed Test Report Failed" +
                " wnsCode = " + wnsCode + " ,bizCode = " + bizCode);

        if (testIpInfos != null) {
            testIpInfos.clear();
            testIpInfos = null;
        }

        ResponseListener listener = this.listener;
        if (listener != null) {
            listener.onResult(getUin(), wnsCode, bizCode, errMsg, null);
        }
    }

}
