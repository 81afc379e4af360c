/*
 * Records barrage writes and numeric stats for a report service, tagging each barrage entry with
 * the source given at construction. reportBarrage fills one log entry per message, while
 * reportStat accumulates records in a BatchReporter that flush hands on. Each method does nothing
 * when its target is null.
 */
package app.barrage3;

import app.live.api.report.LogEntry;
import app.live.api.report.ReportService;
import app.live.api.report.batch.BatchReporter;

public class BarrageReporter
{
    public int source;
    public ReportService dataReport;
    public BatchReporter barrageStats;

    public BarrageReporter(ReportService report, int src)
    {
        source = src;
        dataReport = report;
        barrageStats = new BatchReporter(report);
    }


    public void reportBarrage(String msgContent, String msgId, String sendResult)
    {
        if (dataReport == null) {
            return;
        }
        // The entry takes the content, id, status, current time in milliseconds and source, plus
        // the fixed values report_part 2 and barrage_type 3, before the event name is set.
        LogEntry entry = dataReport.getLogBuilder();
        entry.addKeyValue("report_part", 2);
        entry.addKeyValue("barrage_content", msgContent);
        entry.addKeyValue("barrage_write_ts", System.currentTimeMillis());
        entry.addKeyValue("barrage_source", source);
        entry.addKeyValue("barrage_id", msgId);
        entry.addKeyValue("barrage_type", 3);
        entry.addKeyValue("barrage_status", sendResult);
        entry.setEvent("live_barrage_write");
    }

    public void reportStat(int key, int value)
    {
        if (barrageStats == null) {
            return;
        }
        // Each call passes 1 as the third argument to addRecord.
        barrageStats.addRecord(key, value, 1);
    }

    public void flush()
    {
        if (barrageStats != null) {
            barrageStats.flush();
        }
    }
}
