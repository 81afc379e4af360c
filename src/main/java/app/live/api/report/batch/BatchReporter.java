/*
 * Stores each read record under lock in a JSON array keyed by barrage type, then lets the
 * inherited tick decide whether to flush. flush swaps the whole map out under the lock and then
 * fills one log entry per type outside it. lock guards every access to pending from addRecord,
 * flush and clear.
 */
package app.live.api.report.batch;

import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.live.api.report.LogEntry;
import app.live.api.report.ReportService;

/**
 * Collects barrage read records per barrage type and reports them in batches.
 */
public class BatchReporter extends ThrottledReporter {
    public final Object lock = new Object();
    public ReportService reporter;
    public SparseArray<JSONArray> pending = new SparseArray<>();

    public BatchReporter(ReportService report) {
        reporter = report;
    }

    @Override
    public int getInterval() {
        // Throttle window in milliseconds: a record added 2000 ms or more after the last flush
        // triggers the next one.
        return 2000;
    }

    public void addRecord(int type, int source, int count) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("barrage_read_ts", System.currentTimeMillis());
            obj.put("barrage_source", source);
            obj.put("read_cnt", count);
        } catch (JSONException e) {
            e.printStackTrace();
            // A record that fails to build is dropped and does not reach tick.
            return;
        }
        synchronized (lock) {
            if (pending.get(type) != null) {
                pending.get(type).put(obj);
            } else {
                JSONArray arr = new JSONArray();
                arr.put(obj);
                pending.put(type, arr);
            }
        }

        // Runs after the record is stored, so a flush it triggers includes this record. Example: a
        // first record at t=0 only sets the start time, and a record at t=2500 flushes both.
        tick();
    }

    @Override
    public boolean flush() {
        SparseArray<JSONArray> temp;
        synchronized (lock) {
            if (pending.size() == 0) return true;
            // The shallow clone plus clear hands the arrays to temp alone, so reporting runs
            // without the lock while new records go into the emptied map.
            temp = pending.clone();
            pending.clear();
        }
        for (int i = 0; i < temp.size(); i++) {
            int type = temp.keyAt(i);
            reportBatch(type, temp.get(type));
        }
        return true;
    }

    /**
     * Discards pending records without reporting them and leaves the throttle time unchanged.
     */
    public void clear() {
        synchronized (lock) {
            pending.clear();
        }
    }

    public final void reportBatch(int type, JSONArray array) {
        // With no ReportService the batch is dropped, since flush has already removed it from
        // pending.
        if (reporter == null) return;
        LogEntry record = reporter.getLogBuilder();
        record.addKeyValue("report_part", 2);
        record.addKeyValue("barrage_type", type);
        record.addKeyValue("content", array.toString());
        record.setEvent("live_barrage_read");
    }
}
