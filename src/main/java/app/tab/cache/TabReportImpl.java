/*
 * Turns a TabBeaconReportInfo into a Beacon event and reports it through the BeaconReport
 * singleton obtained at construction. The boolean result reports whether Beacon accepted the
 * event.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import com.tencent.tab.sdk.core.export.injector.report.ITabReport;
import com.tencent.tab.sdk.core.export.injector.report.TabBeaconReportInfo;
import com.tencent.tabbeacon.event.open.BeaconEvent;
import com.tencent.tabbeacon.event.open.BeaconReport;
import com.tencent.tabbeacon.event.open.EventResult;
import com.tencent.tabbeacon.event.open.EventType;

public final class TabReportImpl implements ITabReport {

    @NonNull
    public final BeaconReport beaconReport;

    public TabReportImpl() {
        this.beaconReport = BeaconReport.getInstance();
    }

    @Override
    public boolean reportBeaconEvent(@NonNull TabBeaconReportInfo reportInfo) {
        // Real-time reports use EventType.REALTIME; all other reports use NORMAL.
        EventType eventType = reportInfo.isRealTime() ? EventType.REALTIME : EventType.NORMAL;
        BeaconEvent event = BeaconEvent.builder()
                .withAppKey(reportInfo.getAppKey())
                .withCode(reportInfo.getEventName())
                .withParams(reportInfo.getEventParams())
                .withType(eventType)
                .withIsSucceed(reportInfo.isSuccess())
                .build();
        EventResult result = beaconReport.report(event);
        // A null EventResult counts as failure, the same as an unsuccessful one.
        return result != null && result.isSuccess();
    }
}
