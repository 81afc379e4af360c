/*
 * Runnable that reports microphone readiness: it fires the engine's "onMicDidReady" event, then
 * calls onMicReady on the engine's extended listener if one is set.
 */
package app.live.event;

import app.live.ExtendedListener;

public class MicReadyTask implements Runnable {

    public final LiveEngine engine;

    public MicReadyTask(LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        LiveEngine.notifyEvent(engine, "onMicDidReady");
        final ExtendedListener listener = LiveEngine.getListener(engine);
        if (listener != null) {
            listener.onMicReady();
        }
    }
}
