// Stand-in for the outside Light effect SDK's engine side (ws.light.engine, around org.light),
// written from its callers: the ticker that follows the device's
// orientation while frames are drawn. A plain stand-in: the device is taken as held upright.
package ws.light.engine;

import org.light.CameraConfig;

public class FrameTicker {
    public boolean running;

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public CameraConfig.DeviceCameraOrientation getOrientation(boolean paused) {
        return CameraConfig.DeviceCameraOrientation.ROTATION_0;
    }
}
