/*
 * Receives the outcome of a report request sent by ReportReasonCallback. Success and error are
 * both ignored, so the user sees only the toast shown before sending.
 */
package app.live.sytato;

import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;

/**
 * 举报发送结果回调
 */
public class ReportResultCallback implements ReportInterface.ReportResultCallback {
    public final ReportReasonCallback outer;

    public ReportResultCallback(ReportReasonCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onError(boolean isTimeout, int errCode, String errMsg) {
    }

    @Override
    public void onReportSuccess(long uid) {
    }
}
