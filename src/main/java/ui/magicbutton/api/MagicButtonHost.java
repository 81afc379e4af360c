/*
 * What the magic button needs from its page: closing, reporting, the program id.
 */
package ui.magicbutton.api;

import app.live.api.report.ReportService;

public interface MagicButtonHost {
    void closePage();
    ReportService getDataReporter();
    String getProgramId();
}
