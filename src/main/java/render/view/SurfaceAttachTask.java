/*
 * Runs on the executor when a surface appears. It records the surface and rebuilds the session
 * from the last known contexts, so drawing can resume before a new frame arrives.
 */
package render.view;

import android.view.Surface;

public class SurfaceAttachTask implements Runnable {
    public final Surface surface;
    public final SurfaceCallback callback;

    public SurfaceAttachTask(SurfaceCallback callback, Surface surface) {
        this.callback = callback;
        this.surface = surface;
    }

    @Override
    public void run() {
        callback.owner.setSurface(surface);
        callback.owner.applyContext(callback.owner.getEglContext14(),  callback.owner.getEglContext10());
    }
}
