/*
 * Supplies a settings-click handler, a report service and a program id.
 */
package e.n.e.beautyui;

import app.live.api.report.ReportService;

/**
 * 美颜按钮宿主接口
 */
public interface BeautyButtonHost {
    void onSettingClick();

    ReportService getDataReporter();

    String getProgramId();
}
