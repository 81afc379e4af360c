package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.TRTCPreviewModule;

import app.live.api.log.Logger2;
import live.db.room.LiveController;

/**
 * The prepare page's engine start (beauty first, then the RTC engine): once the engine is up, the
 * preview starts, unless the camera permission is still awaited (its result starts it then). Error
 * 0 is the beauty filter's failure (BeautyInitCallback.onFail): the engine then starts without it.
 */
public class PreviewEngineCallback implements LiveController.LiveCallback {
    public final TRTCPreviewModule module;
    public final LiveController controller;

    public PreviewEngineCallback(TRTCPreviewModule module, LiveController controller) {
        this.module = module;
        this.controller = controller;
    }

    @Override
    public void onStarted() {
        module.engineStarted = true;
        if (!TRTCPreviewModule.isWaitingCameraPermission(module)) {
            TRTCPreviewModule.initCamera(module);
            module.startPreview(TRTCPreviewModule.getPreviewView(module));
        }
    }

    @Override
    public void onError(int err) {
        Logger2.getInstance().error("开播准备页预览出错", "TRTCPreviewModule", "engine start failed: " + err);
        if (err == 0) {
            module.startEngine(controller, false);
        }
    }
}
