package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.tencent.ilive.pages.fenrerix.events.PermissionRequestEvent;
import com.tencent.ilive.pages.fenrerix.events.PermissionResultEvent;
import com.tencent.ilive.pages.room.events.SwitchCameraEvent;

import app.fenrerix.listeners.CameraPermissionObserver;
import app.fenrerix.listeners.PreviewEngineCallback;
import app.fenrerix.listeners.SwitchCameraObserver;
import live.db.room.CameraPreview;
import live.db.room.LiveController;

/**
 * The camera preview of the prepare page (job E1), on the page's bottom layer. The preview starts
 * once both the engine (PreviewEngineCallback) and the camera permission are there (it is asked
 * for when missing, and the preview starts when the grant comes back). The camera button switches
 * between the front camera (id 1) and the back one; the front camera shows the anchor's mirror
 * setting, the back one is never mirrored.
 */
public class TRTCPreviewModule extends FenreRixBaseModule {

    public CameraPreview trtcCloud;
    public ViewGroup previewView;
    public int cameraState = 1;
    public boolean mirror = true;
    public boolean cameraInited;
    public boolean waitingCameraPermission;
    public boolean engineStarted;

    public static CameraPreview getTrtcCloud(TRTCPreviewModule module) {
        return module.trtcCloud;
    }

    public static int getCameraState(TRTCPreviewModule module) {
        return module.cameraState;
    }

    public static void updateCameraState(TRTCPreviewModule module, int state) {
        module.cameraState = state;
    }

    public static boolean isMirror(TRTCPreviewModule module) {
        return module.mirror;
    }

    public static boolean isWaitingCameraPermission(TRTCPreviewModule module) {
        return module.waitingCameraPermission;
    }

    public static boolean isCameraInited(TRTCPreviewModule module) {
        return module.cameraInited;
    }

    public static void initCamera(TRTCPreviewModule module) {
        module.initCamera();
    }

    public static ViewGroup getPreviewView(TRTCPreviewModule module) {
        return module.previewView;
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        LiveController liveController = getServiceManager().getService(LiveController.class);
        trtcCloud = liveController != null ? liveController.getCameraView() : null;
        previewView = getRootView();
        getEventBus().observe(SwitchCameraEvent.class, new SwitchCameraObserver(this));
        getEventBus().observe(PermissionResultEvent.class, new CameraPermissionObserver(this));

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            waitingCameraPermission = true;
            getEventBus().post(new PermissionRequestEvent(Manifest.permission.CAMERA));
        }
        // The engine comes to the preview through the controller's start (beauty first); the
        // preview then starts.
        startEngine(liveController, true);
    }

    /**
     * Starts the controller's engine; with withBeauty the beauty filter is set up first, and its
     * failure (PreviewEngineCallback.onError) starts the engine without it.
     */
    public void startEngine(LiveController liveController, boolean withBeauty) {
        if (liveController != null) {
            liveController.setCallback(new PreviewEngineCallback(this, liveController), withBeauty);
        }
    }

    public void initCamera() {
        if (trtcCloud == null) {
            return;
        }
        cameraInited = true;
        cameraState = trtcCloud.getCameraId();
        trtcCloud.setMirror(cameraState == 1 && mirror);
    }

    /**
     * Before the engine has started only the permission wait ends; the engine's start then starts
     * the preview.
     */
    public void startPreview(ViewGroup container) {
        waitingCameraPermission = false;
        if (!engineStarted || trtcCloud == null || container == null) {
            return;
        }
        trtcCloud.setPreviewContainer(container);
        trtcCloud.startPreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (trtcCloud != null && cameraInited) {
            trtcCloud.stopPreview();
        }
    }
}
