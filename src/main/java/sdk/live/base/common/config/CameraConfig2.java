package sdk.live.base.common.config;

/**
 * Switches of the camera capture, read through ConfigHelper.
 */
public class CameraConfig2 {

    public interface Keys {
        /**
         * On: the front camera picks its fps range by the plain in-range rule instead of the strategy.
         */
        String FRONT_CAMERA_FPS = "front_camera_fps";
        /**
         * On: the back camera picks its fps range by the strategy.
         */
        String BACK_CAMERA_FPS = "back_camera_fps";
    }
}
