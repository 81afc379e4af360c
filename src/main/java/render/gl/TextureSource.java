package render.gl;

import android.graphics.SurfaceTexture;

import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;

/**
 * The GL texture that a capture source draws its frames into, handed to the source through
 * CaptureSource.setSurfaceProvider by the video engine: its texture id, the EGL context that owns
 * it, and the surface lifecycle.
 */
public interface TextureSource {
    int getTextureId();

    IEGLContextWrapper getContextWrapper();

    /**
     * Latches the newest frame into the texture.
     */
    void updateTexImage();

    void setSurfaceReadyListener(SurfaceReadyListener listener);

    /**
     * The surface that the camera previews into; null until it exists.
     */
    SurfaceTexture getSurfaceTexture();

    /**
     * Ends the surface's last capture session and tells the ready listener again.
     */
    void release();
}
