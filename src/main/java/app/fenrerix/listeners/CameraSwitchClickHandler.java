/*
 * Acts as the camera button's host. A switch request becomes a SwitchCameraEvent posted on the
 * module's event bus. The report service is fetched from the shared LyricManager config, and the
 * program id is read from the module's FenreRixConfig.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.CameraButtonModule;
import com.tencent.ilive.pages.room.events.SwitchCameraEvent;

import camerabutton.CameraButtonHost;
import app.live.api.report.ReportService;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.player.lyrics.LyricManager;

public class CameraSwitchClickHandler implements CameraButtonHost {
    public final CameraButtonModule cameraButtonModule;

    public CameraSwitchClickHandler(CameraButtonModule cameraButtonModule) {
        this.cameraButtonModule = cameraButtonModule;
    }
    @Override
    public void switchCamera() {

        // A new event object is made for each switch; whatever subscribes to the module's bus
        // performs the change.
        SwitchCameraEvent switchCameraEvent = new SwitchCameraEvent();
        cameraButtonModule.getEventBus().post(switchCameraEvent); //换摄像头事件
    }

    @Override
    public ReportService getDataReporter() {
        // The service is looked up on every call rather than cached, so it follows the current
        // config.
        return LyricManager.getInstance().getConfig().getService(ReportService.class);
    }

    @Override
    public String getProgramId() {
        // Returns an empty programId when live params are absent. Otherwise the params must be a
        // FenreRixConfig.
        if (cameraButtonModule.getConfig() != null) {
            return ((FenreRixConfig) cameraButtonModule.getConfig()).programId;
        }
        return "";
    }
}
