/*
 * Runnable that reports the start of screen capture: it fires the engine's
 * "onScreenCaptureStarted" event, then pokes the engine's extended listener if one is set.
 */
package app.live.event;

import app.live.ExtendedListener;

public class ScreenCaptureStartedTask implements Runnable {

    public final LiveEngine engine;

    public ScreenCaptureStartedTask(LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        LiveEngine.notifyEvent(engine, "onScreenCaptureStarted");
        final ExtendedListener listener = LiveEngine.getListener(engine);
        if (listener != null) {
            listener.notifyListener();
        }
    }
}
