// Stand-in for the outside Light effects engine SDK (org.light), written from its callers: a plain
// renderer that applies no effect - the output is the camera texture it was given.
package org.light;

import org.light.listener.OnAIDataListener;
import org.light.listener.OnLoadAssetListener;
import org.light.listener.OnTipsStatusListener;

import java.util.HashMap;
import java.util.Map;

/** The camera input of the engine and its settings. */
public class CameraConfig {
    public enum DeviceCameraOrientation { ROTATION_0, ROTATION_90, ROTATION_180, ROTATION_270 }

    public enum ImageOrigin { TopLeft, BottomLeft }

    private final Map<String, String> configData = new HashMap<>();
    private final Map<String, String> aiModelPaths = new HashMap<>();
    private int cameraTextureId;
    private int cameraWidth;
    private int cameraHeight;
    private int renderWidth;
    private int renderHeight;
    private DeviceCameraOrientation orientation = DeviceCameraOrientation.ROTATION_0;
    private ImageOrigin origin = ImageOrigin.TopLeft;
    private int cameraFlag;
    private String defaultBeautyVersion;
    private OnTipsStatusListener tipsListener;
    private OnAIDataListener aiDataListener;
    private OnLoadAssetListener loadAssetListener;

    public static CameraConfig make() {
        return new CameraConfig();
    }

    public void setConfigData(Map<String, String> data) {
        if (data != null) {
            configData.putAll(data);
        }
    }

    public void setDefaultBeautyVersion(String file) {
        defaultBeautyVersion = file;
    }

    public void setRenderSize(int width, int height) {
        renderWidth = width;
        renderHeight = height;
    }

    public void setCameraTexture(int textureId, int width, int height, DeviceCameraOrientation orientation, ImageOrigin origin) {
        cameraTextureId = textureId;
        cameraWidth = width;
        cameraHeight = height;
        this.orientation = orientation;
        this.origin = origin;
    }

    int getCameraTextureId() {
        return cameraTextureId;
    }

    public void sensorOrientationChanged(DeviceCameraOrientation orientation) {
        this.orientation = orientation;
    }

    public void cameraSwitched(int flag) {
        cameraFlag = flag;
    }

    public void setDetectShorterEdgeLength(int length, String device) {
        configData.put("detect_shorter_edge", String.valueOf(length));
    }

    public void setLightAIModelPath(String type, String path) {
        aiModelPaths.put(type, path);
    }

    public void setTipsStatusListener(OnTipsStatusListener l) {
        tipsListener = l;
    }

    public void setAIDataListener(OnAIDataListener l) {
        aiDataListener = l;
    }

    public void setLoadAssetListener(OnLoadAssetListener l) {
        loadAssetListener = l;
    }

    OnLoadAssetListener getLoadAssetListener() {
        return loadAssetListener;
    }

    public void nativeFinalize() {
        configData.clear();
    }
}
