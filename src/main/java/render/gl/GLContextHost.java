package render.gl;

import android.graphics.SurfaceTexture;

/**
 * The engine's GL thread: runs tasks on it, tells listeners of its EGL context and owns the
 * camera's SurfaceTexture; as a TextureSource it is the texture that the engine's capture source
 * draws into.
 */
public interface GLContextHost extends TextureSource {

    void addContextListener(EGLContextListener listener);

    void submit(Runnable task);

    SurfaceTexture getSurfaceTexture();

    void destroy();
}
