package app.push.impl.task;

import app.live.api.sdk.message.MessageChannel;
import app.live.api.sdk.MessageHandler;

/**
 * Once opened, this channel is registered with the pool and, if present, with the listener. unInit
 * removes it from both.
 */
public class NorneRiaEntry implements MessageChannel {

    public int channelId;
    public MessageHandler handler;
    public final NormalPushManager pool;
    public TimeShiftPushMgr listener;

    public NorneRiaEntry(NormalPushManager pool, TimeShiftPushMgr listener) {
        this.pool = pool;
        this.listener = listener;
    }

    @Override
    public MessageChannel open(int channelId, MessageHandler handler) {
        // channelId and handler are stored before registering, so neither manager sees a half-filled
        // entry. listener may be null; pool is always used.
        this.channelId = channelId;
        this.handler = handler;
        pool.register(this);
        if (listener != null) {
            listener.register(this);
        }
        return this;
    }

    @Override
    public MessageHandler getHandler() {
        return handler;
    }

    @Override
    public String toString() {
        return super.toString() + ", NorneRia" +
                handler;
    }

    @Override
    public void unInit() {
        pool.unregister(this);
        if (listener != null) {
            listener.unregister(this);
        }
        // Cleared after unregistering, so getHandler returns null from now on.
        this.handler = null;
    }

    @Override
    public int getChannelId() {
        return channelId;
    }
}
