/*
 * Wraps a BatchReporter created from the given ReportService and forwards record and clear calls
 * to it; addRecord always passes 1 and -1 as the first two arguments, so only the event id varies.
 */
package app.live.room.report.bridge;

import app.live.api.report.ReportService;
import app.live.api.report.batch.BatchReporter;

/**
 * Facade over a batch reporter built on the given report service.
 */
public class PushBridge {

    public ReportService mReportService;
    public BatchReporter mReporter;

    public PushBridge(ReportService reportService){
        this.mReportService = reportService;
        mReporter = new BatchReporter(mReportService);
    }


    public void addRecord(int eventId) {
        if (mReporter == null)
            return;

        mReporter.addRecord(1, -1, eventId);
    }

    public void clear(){
        if (mReporter == null)
            return;

        mReporter.clear();
    }
}
