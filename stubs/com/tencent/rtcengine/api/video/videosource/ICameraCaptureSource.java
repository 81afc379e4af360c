// Stand-in for the outside RTC engine SDK API (com.tencent.rtcengine), written from its callers and
// from the app's own implementations of these interfaces.
package com.tencent.rtcengine.api.video.videosource;

import android.graphics.Point;
import android.util.Size;

/** The camera as a video source. */
public interface ICameraCaptureSource extends IVideoBaseSource {
    void startCapture(int cameraId);
    
    void stopCapture();
    
    void pauseCapture();
    
    void resumeCapture();
    
    void switchCamera();
    
    int getCameraId();
    
    boolean isFrontCamera();
    
    void setCameraEventListener(ICameraEventListener listener);
    
    Size getCameraResolution();
    
    void setCameraFocusPosition(Point point);
    
    boolean isMirror();
    
    void setMirror(boolean mirror);
    
    boolean isMirrorSupported();
}
