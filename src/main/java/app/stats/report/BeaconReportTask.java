/*
 * Runnable that StatReporter.reportRealtime queues. When run, it builds one REALTIME BeaconEvent
 * from the event code, params map and app key, and hands it to BeaconReport. All three fields are
 * fixed at construction.
 */
package app.stats.report;

import com.tencent.beacon.event.open.BeaconEvent;
import com.tencent.beacon.event.open.BeaconReport;
import com.tencent.beacon.event.open.EventType;

import java.util.Map;

public final class BeaconReportTask implements Runnable {
    public final String appKey;
    public final String eventCode;
    public final Map params;

    public BeaconReportTask(String eventCode, Map params, String appKey) {
        this.eventCode = eventCode;
        this.params = params;
        this.appKey = appKey;
    }

    @Override // java.lang.Runnable
    public void run() {
        BeaconEvent beaconEvent = BeaconEvent.builder().withCode(this.eventCode).withParams(this.params).withAppKey(this.appKey).withType(EventType.REALTIME).build();
        BeaconReport.getInstance().report(beaconEvent);
    }
}
