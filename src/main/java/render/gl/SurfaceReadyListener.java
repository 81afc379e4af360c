package render.gl;

/**
 * Told once the texture source's surface can take frames.
 */
public interface SurfaceReadyListener {
    void onSurfaceReady();
}
