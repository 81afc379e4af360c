package lib.media.camera.core.device;

import android.hardware.Camera;

import com.tencent.qqcamerakit.capture.CameraProxy;

import java.util.List;

/**
 * One opened platform camera (android.hardware.Camera) with its facing: id 1 is the front camera,
 * id 2 the back one.
 */
public class CameraHolder {
    /**
     * Picks the preview fps range of every camera opened after it is set; null leaves the choice
     * to the holder.
     */
    public static volatile CameraProxy.FrameIndexSelector frameSelector;

    public final Camera camera;
    public final int cameraId;
    public final Camera.CameraInfo info;

    public CameraHolder(Camera camera, int cameraId, Camera.CameraInfo info) {
        this.camera = camera;
        this.cameraId = cameraId;
        this.info = info;
    }

    /**
     * Opens the first camera facing the given way; throws RuntimeException when there is none or
     * it cannot be opened.
     */
    public static CameraHolder open(int cameraId) {
        int facing = cameraId == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int count = Camera.getNumberOfCameras();
        for (int i = 0; i < count; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                Camera camera = Camera.open(i);
                if (camera == null) {
                    throw new RuntimeException("open camera " + i + " failed");
                }
                return new CameraHolder(camera, cameraId, info);
            }
        }
        throw new RuntimeException("no camera for id " + cameraId);
    }

    public boolean isFront() {
        return info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * The range ({min, max}, fps x 1000) for the wanted fps: the selector's choice when one is set;
     * else, when fixed, the narrowest supported range holding fps; else null (the camera's default).
     */
    public int[] selectFpsRange(List<int[]> ranges, int fps, boolean fixed) {
        CameraProxy.FrameIndexSelector selector = frameSelector;
        if (selector != null) {
            return selector.selectFpsRange(ranges, fps);
        }
        if (!fixed || ranges == null) {
            return null;
        }
        int wanted = fps * 1000;
        int[] best = null;
        for (int[] range : ranges) {
            if (range[0] <= wanted && wanted <= range[1] && (best == null || range[1] - range[0] < best[1] - best[0])) {
                best = range;
            }
        }
        return best;
    }

    public void release() {
        camera.release();
    }
}
