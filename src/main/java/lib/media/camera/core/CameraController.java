/*
 * Every camera operation is wrapped in a task for the worker handler, so holder, previewing and
 * the size fields are normally touched on that one thread; stopPreview and closeCamera may instead
 * run on the caller's thread. The usual order is openCamera, startPreview, then stopPreview and
 * closeCamera; setPreviewSize may come at any time. startPreview picks the supported size nearest
 * previewSize and an fps range through the holder, and stores the size the driver settled on in
 * actualSize, which setFocusArea uses to map touch points.
 */
package lib.media.camera.core;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qqcamerakit.capture.CameraProxy;

import app.events.Listener;
import lib.media.camera.core.device.CameraHolder;

import java.util.Collections;
import java.util.List;

/**
 * Drives the platform camera (android.hardware.Camera) on one worker thread. The preview callback
 * hears event 1 (camera opened, error code 0 or not) and event 3 (preview stopped); the callback of
 * startPreview hears event 2 with the preview size as its argument, or an error code.
 */
public class CameraController {
    public final Handler worker;
    /**
     * Whether the camera focuses continuously (where it can) instead of only on request.
     */
    public final boolean continuousFocus;
    /**
     * Non-null exactly while a camera is open; closeNow releases and clears it.
     */
    public CameraHolder holder;
    public Listener previewCallback;
    /**
     * The wanted size; actualSize is set only once a preview has started, from what the driver
     * reports.
     */
    public Resolution previewSize = new Resolution(1280, 720);
    public Resolution actualSize;
    /**
     * Wanted frames per second, handed with fixedFps to the holder to pick a supported range.
     */
    public int fps = 20;
    public boolean fixedFps;
    public boolean previewing;

    public CameraController(Handler worker, boolean continuousFocus) {
        this.worker = worker;
        this.continuousFocus = continuousFocus;
    }

    /**
     * Runs the task at once when asked to or when already on the worker thread, else posts it there.
     */
    public final void run(boolean now, Runnable task) {
        // With now true the task runs on the calling thread, whichever that is; otherwise it runs
        // inline only on the worker's looper and is queued from any other thread.
        if (now || Looper.myLooper() == worker.getLooper()) {
            task.run();
        } else {
            worker.post(task);
        }
    }

    /**
     * A null listener drops the event.
     */
    public final void notify(Listener listener, int event, int errCode, String msg, Object... args) {
        if (listener != null) {
            listener.onEvent(event, errCode, msg, args);
        }
    }

    public void setPreviewCallback(Listener callback) {
        this.previewCallback = callback;
    }

    public void removePreviewCallback(Listener callback) {
        // Only the listener currently set is removed, so an older listener cannot clear a newer
        // one.
        if (previewCallback == callback) {
            previewCallback = null;
        }
    }

    public CameraProxy.CameraType getCameraType() {
        return CameraProxy.CameraType.Camera;
    }

    public void setFixedFpsEnabled(boolean enable) {
        this.fixedFps = enable;
    }

    /**
     * The size is used by the next startPreview; an fps change reaches a running camera at once.
     */
    public void setPreviewSize(Resolution size, int fps) {
        run(false, () -> {
            previewSize = size;
            this.fps = fps;
            // With no open camera the values wait for the next startPreview; a rejected parameter
            // set is ignored.
            if (holder != null) {
                try {
                    Camera.Parameters parameters = holder.camera.getParameters();
                    if (applyFpsRange(parameters)) {
                        holder.camera.setParameters(parameters);
                    }
                } catch (RuntimeException e) {
                    // the camera keeps its previous rate
                }
            }
        });
    }

    public void openCamera(int cameraId) {
        run(false, () -> {
            // An open camera is closed first, so at most one holder exists.
            if (holder != null) {
                closeNow();
            }
            try {
                holder = CameraHolder.open(cameraId);
            } catch (RuntimeException e) {
                notify(previewCallback, 1, -1, "open camera failed: " + e.getMessage());
                return;
            }
            notify(previewCallback, 1, 0, "open camera " + cameraId);
        });
    }

    public void startPreview(SurfaceTexture texture, Listener onStartFinished) {
        run(false, () -> {
            if (holder == null) {
                notify(onStartFinished, 2, -1, "camera not open");
                return;
            }
            try {
                Camera camera = holder.camera;
                Camera.Parameters parameters = camera.getParameters();
                Camera.Size size = closestSize(parameters.getSupportedPreviewSizes(), previewSize);
                if (size != null) {
                    parameters.setPreviewSize(size.width, size.height);
                }
                // The result is not needed here: without a chosen range the driver's current range
                // stays.
                applyFpsRange(parameters);
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (continuousFocus && focusModes != null
                        && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
                camera.setParameters(parameters);
                camera.setPreviewTexture(texture);
                camera.startPreview();
                previewing = true;
                // Reads back what the driver applied; this is what the callback receives and what
                // focus mapping scales by.
                Camera.Size used = camera.getParameters().getPreviewSize();
                actualSize = used != null ? new Resolution(used.width, used.height) : previewSize;
            } catch (Exception e) {
                notify(onStartFinished, 2, -2, "start preview failed: " + e.getMessage());
                return;
            }
            notify(onStartFinished, 2, 0, "start preview", actualSize);
        });
    }

    /**
     * The preview callback hears event 3 once the preview has stopped.
     */
    public void stopPreview(boolean now) {
        run(now, () -> {
            // Event 3 is sent even with no camera or no running preview; a failed stop still
            // clears previewing but reports code -1.
            if (holder != null && previewing) {
                try {
                    holder.camera.stopPreview();
                } catch (RuntimeException e) {
                    notify(previewCallback, 3, -1, "stop preview failed: " + e.getMessage());
                    previewing = false;
                    return;
                }
            }
            previewing = false;
            notify(previewCallback, 3, 0, "stop preview");
        });
    }

    public void closeCamera(boolean now) {
        run(now, this::closeNow);
    }

    public final void closeNow() {
        if (holder == null) {
            return;
        }
        // The preview is stopped before release; a failing stop is swallowed so release still
        // happens.
        if (previewing) {
            try {
                holder.camera.stopPreview();
            } catch (RuntimeException e) {
                // the camera is released below either way
            }
            previewing = false;
        }
        holder.release();
        holder = null;
    }

    /**
     * Focuses on the view point (x, y): toFrame maps view coordinates to frame pixels around the
     * frame's centre, the device rotation (degrees, -1 when unknown) turns the point, and the area
     * goes to the camera in its -1000..1000 grid. Points outside the view or a closed camera give
     * onComplete(false).
     */
    public void setFocusArea(Matrix toFrame, CameraProxy.BooleanCallback onComplete, int rotation, int viewWidth,
                             int viewHeight, float x, float y) {
        run(false, () -> {
            // x equal to viewWidth or y equal to viewHeight still counts as inside.
            if (holder == null || x < 0 || y < 0 || x > viewWidth || y > viewHeight) {
                if (onComplete != null) {
                    onComplete.onComplete(false);
                }
                return;
            }
            try {
                Camera camera = holder.camera;
                Camera.Parameters parameters = camera.getParameters();
                Resolution frame = actualSize != null ? actualSize : previewSize;
                float[] point = {x, y};
                toFrame.mapPoints(point);
                Matrix toDriver = new Matrix();
                // Example: with a 1280x720 frame, a point mapped to (640, 0) becomes (1000, 0)
                // after scaling by 2000/1280 and 2000/720.
                toDriver.setScale(2000f / frame.width, 2000f / frame.height);
                // Rounds to the nearest quarter turn: 80 gives 90, 300 gives 270, and 350 gives
                // 395 / 90 * 90 = 360, so 0.
                toDriver.postRotate(rotation < 0 ? 0 : ((rotation + 45) / 90 * 90) % 360);
                toDriver.mapPoints(point);
                // Clamping to ±900 keeps the 200-wide square inside the ±1000 grid: a centre of
                // 1000 becomes 900 and the area spans 800..1000.
                int cx = clamp((int) point[0], -900, 900);
                int cy = clamp((int) point[1], -900, 900);
                Rect area = new Rect(cx - 100, cy - 100, cx + 100, cy + 100);
                if (parameters.getMaxNumFocusAreas() > 0) {
                    parameters.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                }
                if (parameters.getMaxNumMeteringAreas() > 0) {
                    parameters.setMeteringAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                }
                List<String> focusModes = parameters.getSupportedFocusModes();
                if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                // Any focus run in progress is cancelled before the new areas and mode are set;
                // autoFocus then starts a fresh one whose result goes to onComplete.
                camera.cancelAutoFocus();
                camera.setParameters(parameters);
                camera.autoFocus((success, c) -> {
                    if (onComplete != null) {
                        onComplete.onComplete(success);
                    }
                });
            } catch (RuntimeException e) {
                if (onComplete != null) {
                    onComplete.onComplete(false);
                }
            }
        });
    }

    public final boolean applyFpsRange(Camera.Parameters parameters) {
        // Needs an open camera, since the range comes from the holder.
        int[] range = holder.selectFpsRange(parameters.getSupportedPreviewFpsRange(), fps, fixedFps);
        // No range, a short array or a first value of Integer.MAX_VALUE all mean nothing fit: the
        // parameters stay as they are and false tells the caller not to push them.
        if (range == null || range.length < 2 || range[0] == Integer.MAX_VALUE) {
            return false;
        }
        parameters.setPreviewFpsRange(range[0], range[1]);
        return true;
    }

    /**
     * The supported size with the nearest aspect ratio, then the nearest area, to the wanted one.
     */
    public static Camera.Size closestSize(List<Camera.Size> sizes, Resolution wanted) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        double bestScore = Double.MAX_VALUE;
        double wantedRatio = (double) wanted.width / wanted.height;
        for (Camera.Size size : sizes) {
            // The ratio gap is weighted by 10^9 so it outranks the area gap: wanting 1280x720,
            // 1920x1080 scores 1,152,000 and 1280x960 about 444,444,444 + 307,200, so 1920x1080
            // wins; on a tie the earlier size stays.
            double score = Math.abs((double) size.width / size.height - wantedRatio) * 1_000_000_000d
                    + Math.abs((double) size.width * size.height - (double) wanted.width * wanted.height);
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best;
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
