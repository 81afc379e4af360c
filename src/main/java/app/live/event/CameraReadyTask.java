/*
 * Runnable that reports camera readiness: it fires the engine's "onCameraDidReady" event, then
 * pokes the engine's extended listener if one is set.
 */
package app.live.event;

import app.live.ExtendedListener;

public class CameraReadyTask implements Runnable {

    public final LiveEngine engine;

    public CameraReadyTask(LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        LiveEngine.notifyEvent(engine, "onCameraDidReady");
        final ExtendedListener listener = LiveEngine.getListener(engine);
        if (listener != null) {
            listener.notifyListener();
        }
    }
}
