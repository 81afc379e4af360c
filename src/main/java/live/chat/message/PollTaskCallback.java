package live.chat.message;

import app.common.TaskScheduler;
import app.live.LiveRoomApi;
import app.live.model.LiveMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the queued room messages to the message listeners as one batch, then runs again after the
 * service's interval until onDestroy cancels it.
 */
public class PollTaskCallback implements Runnable {
    public final MessageService service;

    public PollTaskCallback(MessageService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (!service.pendingMessages.isEmpty()) {
            List<LiveMessage> batch = new ArrayList<>(service.pendingMessages);
            service.pendingMessages.clear();
            for (LiveRoomApi.MessageListener listener : service.statusListeners) {
                listener.onMessages(batch);
            }
        }
        TaskScheduler.schedule(this, service.intervalMs);
    }
}
