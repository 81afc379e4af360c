/*
 * Runs on the executor. It clears the surface first, so renderFrame drops new frames, and then
 * releases the session.
 */
package render.view;

public class SurfaceDetachTask implements Runnable {
    public final SurfaceCallback callback;

    public SurfaceDetachTask(SurfaceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.setSurface(null);
        callback.owner.release();
    }
}
