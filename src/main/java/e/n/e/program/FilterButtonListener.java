/*
 * Gives a filter button a refresh hook, a ReportService and a program id.
 */
package e.n.e.program;

import app.live.api.report.ReportService;

public interface FilterButtonListener {
    void refresh();

    ReportService getDataReporter();

    String getProgramId();
}
