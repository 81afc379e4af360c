/*
 * Runnable that only pokes the engine's extended listener via notifyListener, doing nothing when
 * no listener is set.
 */
package app.live.event;

import app.live.ExtendedListener;

public class ListenerNotifyTask implements Runnable {

    public final LiveEngine engine;

    public ListenerNotifyTask(LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        final ExtendedListener listener = LiveEngine.getListener(engine);
        if (listener != null) {
            listener.notifyListener();
        }
    }
}
