/*
 * What the back button needs from its page: closing, reporting, the program id.
 */
package ui.backbutton.api;

import app.live.api.report.ReportService;

public interface BackButtonHost {
    void closePage();
    ReportService getDataReporter();
    String getProgramId();
}
