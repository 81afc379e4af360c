/*
 * Abstract streaming contract that adds starting, pausing, resuming, stopping and releasing a
 * stream, along with muting, quality and layout control and integer value listeners. The start,
 * pause, resume and stop calls take a uid and report through a JoinCallback, while layout changes
 * report through an AudienceCallback. The class is room-aware through LiveModule, and its
 * constructor only forwards the container.
 */
package live.module.api;

import app.core.ServiceContainer;
import app.chatroom2.AudienceCallback;
import app.chatroom2.JoinCallback;

public abstract class PushModule extends LiveModule {

    public abstract void addValueListener(ValueListener valueListener);

    public abstract boolean isStreaming();

    public abstract void pauseStream(long uid, JoinCallback joinCallback);

    public abstract void releaseStream();

    public abstract void removeValueListener(ValueListener valueListener);

    public abstract void resumeStream(long uid, JoinCallback joinCallback);

    public abstract void setLayout(int streamId, int layoutId, AudienceCallback audienceCallback);

    public abstract void setMuted(boolean isMute);

    public abstract void setQuality(int interactionId);

    public abstract void startStream(long uid, JoinCallback joinCallback);

    public abstract void startStreamWithOption(long uid, boolean isVideo, JoinCallback joinCallback);

    public abstract void stopStream(long uid, JoinCallback joinCallback);

    public PushModule(ServiceContainer module) {
        super(module);
    }
}
