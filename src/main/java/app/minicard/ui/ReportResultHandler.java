/*
 * Callback for the report sent from ReportReasonHandler.onReasonClick. Both success and error are
 * ignored, so the user sees only the toast shown before sending.
 */
package app.minicard.ui;

import com.tencent.ilivesdk.supervisionservice_interface.ReportInterface;

public class ReportResultHandler implements ReportInterface.ReportResultCallback {
    public final ReportReasonHandler parent;

    public ReportResultHandler(ReportReasonHandler reportReasonHandler) {
        this.parent = reportReasonHandler;
    }

    @Override
    public void onReportSuccess(long id) {
    }

    @Override
    public void onError(boolean timeout, int errCode, String errMsg) {
    }
}
