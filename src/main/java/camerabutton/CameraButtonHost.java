/*
 * Host side of the camera button: it switches the camera and supplies reporting.
 */
package camerabutton;

import app.live.api.report.ReportService;

public interface CameraButtonHost {
    void switchCamera();

    ReportService getDataReporter();

    String getProgramId();
}
