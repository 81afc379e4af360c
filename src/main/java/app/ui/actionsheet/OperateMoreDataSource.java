/*
 * Host-supplied inputs: a reporter, a mode, the JSON items config that OperateItemsConfig reads,
 * and a logger.
 */
package app.ui.actionsheet;

import org.json.JSONObject;

import app.live.api.log.Logger3;
import app.live.api.report.ReportService;

public interface OperateMoreDataSource {
    ReportService getDataReporter();

    int getMode();

    JSONObject getItemsConfig();

    Logger3 getLogger();
}
