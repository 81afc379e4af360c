/*
 * Read-only accessors a switch view receives through setModel: title, user, room, program, logging
 * and reporting.
 */
package app.brivedor;

import app.live.api.report.ReportService;
import app.live.api.log.Logger3;

public interface BriveDorDeps {
    String getTitle();
    long getUid();
    long getRoomId();
    String getProgramId();
    Logger3 getLogger();
    ReportService getDataReport();
}
