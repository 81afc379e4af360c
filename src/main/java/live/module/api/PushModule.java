package live.module.api;

import app.core.ServiceContainer;
import app.chatroom2.AudienceCallback;
import app.chatroom2.JoinCallback;

/**
 * Push stream control. Start, pause, resume and stop each take a long and report back through a
 * JoinCallback. releaseStream takes no arguments.
 */
public abstract class PushModule extends LiveModule {

    public abstract void addValueListener(ValueListener valueListener);

    public abstract boolean isStreaming();

    public abstract void pauseStream(long j, JoinCallback joinCallback);

    public abstract void releaseStream();

    public abstract void removeValueListener(ValueListener valueListener);

    public abstract void resumeStream(long j, JoinCallback joinCallback);

    public abstract void setLayout(int i, int i2, AudienceCallback audienceCallback);

    public abstract void setMuted(boolean z);

    public abstract void setQuality(int i);

    public abstract void startStream(long j, JoinCallback joinCallback);

    public abstract void startStreamWithOption(long j, boolean z, JoinCallback joinCallback);

    public abstract void stopStream(long j, JoinCallback joinCallback);

    public PushModule(ServiceContainer module) {
        super(module);
    }
}
