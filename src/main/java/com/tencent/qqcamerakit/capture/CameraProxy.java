/*
 * Each constructor call overwrites the static application context that getContext returns, so the
 * most recently created instance sets it for all callers. setFrameSelector writes a static field
 * on CameraHolder, so one selector is shared across instances rather than held per proxy. The
 * nested interfaces let callers supply an fps-range choice and a picture-size choice, and receive
 * focus and string results.
 */
package com.tencent.qqcamerakit.capture;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.os.Handler;

import lib.media.camera.core.CameraController;
import lib.media.camera.core.Resolution;
import lib.media.camera.core.device.CameraHolder;
import app.events.Listener;

import java.util.List;

/**
 * Thin wrapper that forwards every instance call to a single CameraController created with the
 * given worker handler.
 */
public class CameraProxy {
    /**
     * Static and written by each constructor, so it stays null until the first CameraProxy exists.
     */
    public static Context appContext;
    public CameraController cameraController;

    public enum CameraType {Camera, Camera2}

    /**
     * Installed through setFrameSelector, it receives the candidate fixed fps ranges and a
     * preferred rate, and returns the range to use.
     */
    public interface FrameIndexSelector {
        int[] selectFpsRange(List<int[]> fixedFpsRanges, int preferFrameRate);
    }

    public CameraProxy(Context context, Handler worker) {
        // Only the application context is kept, so this static field does not hold a shorter-lived
        // context such as an Activity.
        appContext = context.getApplicationContext();
        this.cameraController = new CameraController(worker, true);
    }

    /**
     * A later call replaces any earlier selector for every CameraProxy.
     */
    public static void setFrameSelector(FrameIndexSelector selector) {
        CameraHolder.frameSelector = selector;
    }

    public void setPreviewCallback(Listener callback) {
        cameraController.setPreviewCallback(callback);
    }

    public void closeCamera(boolean now) {
        cameraController.closeCamera(now);
    }

    public static Context getContext() {
        return appContext;
    }

    public void setFixedFpsEnabled(boolean enable) {
        cameraController.setFixedFpsEnabled(enable);
    }

    public void removePreviewCallback(Listener e) {
        cameraController.removePreviewCallback(e);
    }

    public CameraType getCameraType() {
        return cameraController.getCameraType();
    }

    public void openCamera(int cameraId) {
        cameraController.openCamera(cameraId);
    }

    /**
     * Forwards to setPreviewSize, so the resolution and fps configure the controller's preview.
     */
    public void setPictureSize(Resolution preferred, int fps) {
        cameraController.setPreviewSize(preferred, fps);
    }

    public void startPreview(SurfaceTexture texture, Listener onStartFinished) {
        cameraController.startPreview(texture, onStartFinished);
    }

    public void stopPreview(boolean now) {
        cameraController.stopPreview(now);
    }

    public void setFocusArea(Matrix to, BooleanCallback onComplete, int rotation, int viewWidth, int viewHeight, float x, float y) {
        cameraController.setFocusArea(to, onComplete, rotation, viewWidth, viewHeight, x, y);
    }

    public interface StringCallback {
        void onResult(String value);
    }

    public interface BooleanCallback {
        void onComplete(boolean success);
    }

    /**
     * Given the candidate sizes, a target width and height, and upper bounds, it returns the
     * Resolution to use.
     */
    public interface PictureSizeSelector {
        Resolution selectPictureSize(List<Resolution> sizes, int width, int height, int maxWidth, int maxHeight);
    }
}
