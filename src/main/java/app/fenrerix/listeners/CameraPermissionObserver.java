/*
 * Reacts to permission-check results for the preview module. Only a camera-permission result that
 * arrives while the module is waiting for it has an effect: the camera is initialised if needed,
 * then preview starts on the module's preview view. Results for other permissions are ignored.
 */
package app.fenrerix.listeners;

import android.Manifest;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.fenrerix.bizmodule.TRTCPreviewModule;
import com.tencent.ilive.pages.fenrerix.events.PermissionResultEvent;

/**
 * 摄像头权限检查结果回调
 */
public class CameraPermissionObserver implements Observer<PermissionResultEvent> {
    public final TRTCPreviewModule previewModule;

    public CameraPermissionObserver(TRTCPreviewModule previewModule) {
        this.previewModule = previewModule;
    }

    @Override
    public void onChanged(@Nullable PermissionResultEvent event) {
        // A null event has no permission name to compare, so it is dropped here.
        if (event == null) {
            return;
        }

        if (TextUtils.equals(Manifest.permission.CAMERA, event.permission)
                && TRTCPreviewModule.isWaitingCameraPermission(previewModule)) {
            // Initialisation is skipped when the module already reports the camera as initialised,
            // but startPreview below runs on every matching result.
            if (!TRTCPreviewModule.isCameraInited(previewModule)) {
                TRTCPreviewModule.initCamera(previewModule);
            }

            previewModule.startPreview(TRTCPreviewModule.getPreviewView(previewModule));
        }
    }
}
