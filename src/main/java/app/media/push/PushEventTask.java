/*
 * Runnable that delivers one event to the manager's listener as it stands when the task runs, and
 * does nothing if that listener is null at that time.
 */
package app.media.push;

public class PushEventTask implements Runnable {
    public final VideoPushManager owner;
    public final PushEvent event;

    public PushEventTask(VideoPushManager baseMediaPushMgr, PushEvent pushEvent) {
        owner = baseMediaPushMgr;
        event = pushEvent;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onPushEvent(event);
        }
    }
}
