package app.push.impl.task;

import app.live.api.sdk.message.MessageChannel;
import app.live.api.sdk.MessageHandler;

/**
 * Once opened, this channel is registered with normalManager and, if present, with
 * timeShiftManager. unInit removes it from both.
 */
public class NorneRiaEntry implements MessageChannel {

    public int channelId;
    public MessageHandler handler;
    public final NormalPushManager normalManager;
    public TimeShiftPushMgr timeShiftManager;

    public NorneRiaEntry(NormalPushManager normalManager, TimeShiftPushMgr timeShiftManager) {
        this.normalManager = normalManager;
        this.timeShiftManager = timeShiftManager;
    }

    @Override
    public MessageChannel open(int channelId, MessageHandler handler) {
        // channelId and handler are stored before registering, so neither manager sees a half-filled
        // entry. timeShiftManager may be null; normalManager is always used.
        this.channelId = channelId;
        this.handler = handler;
        normalManager.register(this);
        if (timeShiftManager != null) {
            timeShiftManager.register(this);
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
        normalManager.unregister(this);
        if (timeShiftManager != null) {
            timeShiftManager.unregister(this);
        }
        // Cleared after unregistering, so getHandler returns null from now on.
        this.handler = null;
    }

    @Override
    public int getChannelId() {
        return channelId;
    }
}
