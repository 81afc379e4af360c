/*
 * Room state and services that the seat panel reads.
 */
package app.seat.api.context;

import app.live.api.report.ReportService;

public interface LiveRoomContext {

    boolean isLandscape();

    String getProgramId();

    ReportService getDataReporter();

    void onClose();

}
