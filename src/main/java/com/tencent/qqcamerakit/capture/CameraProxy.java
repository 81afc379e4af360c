package com.tencent.qqcamerakit.capture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import lib.media.camera.core.CameraController2;
import lib.media.camera.core.Resolution2;
import lib.media.camera.core.StartCallback;
import lib.media.camera.core.device.CameraHolder;
import app.events.Listener;

import java.util.List;

/**
 * Thin wrapper that forwards every instance call to a single CameraController2 created with the
 * given worker handler.
 */
public class CameraProxy {
    /**
     * Static, so it holds the application context stored by the most recently constructed proxy.
     * getContext returns null until one exists.
     */
    public static Context appContext;
    public CameraController2 cameraController;

    public enum CameraType {Camera, Camera2}

    public interface FrameIndexSelector {
        int[] selectFpsRange(List<int[]> fixedFpsRanges, int preferFrameRate);
    }

    public CameraProxy(Context context, Handler worker) {
        // The application context is kept instead of the given one, so this static field never
        // holds on to an activity.
        appContext = context.getApplicationContext();
        this.cameraController = new CameraController2(worker, true);
    }

    /**
     * Static: replaces the frame-rate range selector for every camera holder, not just this
     * proxy's controller.
     */
    public static void setFrameSelector(FrameIndexSelector selector) {
        CameraHolder.frameSelector = selector;
    }

    public void setPreviewCallback(Listener callback) {
        cameraController.setPreviewCallback(callback);
    }

    public void setMirror(boolean mirror) {
        cameraController.setMirror(mirror);
    }

    public static Context getContext() {
        return appContext;
    }

    public void setFlashEnabled(boolean enable) {
        cameraController.setFlashEnabled(enable);
    }

    public void setErrorCallback(Listener e) {
        cameraController.setErrorCallback(e);
    }

    public CameraType getCameraType() {
        return cameraController.getCameraType();
    }

    public void setDisplayOrientation(int rotation) {
        cameraController.setDisplayOrientation(rotation);
    }

    public void setPictureSize(Resolution2 preferred, int tolerance) {
        // The same preferred size is passed as all three size arguments, and tolerance goes
        // through unchanged.
        cameraController.setPictureSize(preferred, preferred, preferred, tolerance);
    }

    public void startPreview(SurfaceTexture texture, StartCallback onStartFinished) {
        cameraController.startPreview(texture, onStartFinished);
    }

    public void setPreviewEnabled(boolean enable) {
        cameraController.setPreviewEnabled(enable);
    }

    public void setFocusArea(Matrix to, BooleanCallback onComplete, int maxWidth, int maxHeight, int rotation, float x, float y) {
        cameraController.setFocusArea(to, onComplete, maxWidth, maxHeight, rotation, x, y);
    }

    public interface StringCallback {
        void onResult(String value);
    }

    public interface BooleanCallback {
        void onComplete(boolean success);
    }

    public interface PictureSizeSelector {
        Resolution2 selectPictureSize(List<Resolution2> sizes, int width, int height, int maxWidth, int maxHeight);
    }
}
