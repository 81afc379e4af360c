package app.live.component.rankapi;

import app.live.api.log.LogService;
import app.live.api.report.ReportService;

/**
 * What the anchor rank component takes from the room: its log and the reporter of the rank
 * entrance's exposure and clicks. Set on the component before it is created.
 */
public interface ComponentContext {
    LogService getLogger();

    ReportService getDataReporter();
}
