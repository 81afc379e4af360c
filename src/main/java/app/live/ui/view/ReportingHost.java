/*
 * Gives access to a Logger3 and a ReportService through two getters.
 */
package app.live.ui.view;

import app.live.api.log.Logger3;
import app.live.api.report.ReportService;

public interface ReportingHost {

    //返回日志接口
    Logger3 getLogger();

    //返回数据统计接口
    ReportService getDataReporter();
}
