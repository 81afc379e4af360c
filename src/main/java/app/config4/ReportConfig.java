package app.config4;

import android.content.Context;

import com.tencent.rtcengine.api.report.IRTCReportListener;

import app.core.AppContext;
import live.db.beacon.BeaconReportManager;

/**
 * What the RTC engine reports with: the app context and the report sink (Beacon), made on first
 * use and registered with Beacon then.
 */
public class ReportConfig {

    public static IRTCReportListener reportListener;

    public static Context getContext() {
        return AppContext.getContext();
    }

    public static synchronized IRTCReportListener getReportListener() {
        if (reportListener == null) {
            BeaconReportManager manager = new BeaconReportManager(getContext());
            manager.initReporter();
            reportListener = manager;
        }
        return reportListener;
    }
}
