package render.gl;

import com.tencent.rtcengine.api.videoprocess.IEGLContextWrapper;

/**
 * Told when the GL thread's EGL context is created and before it is destroyed.
 */
public interface EGLContextListener {

    void onContextCreated(IEGLContextWrapper context);

    void onContextDestroyed(IEGLContextWrapper context);
}
