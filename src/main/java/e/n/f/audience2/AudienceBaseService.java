/*
 * Abstract base for audience services, built on ServiceLocator from a ServiceContainer. Subclasses
 * supply the socket sender, the message channel and the logger. They also load users
 * asynchronously and answer through ListCallback with either the user list or an error that flags
 * a timeout.
 */
package e.n.f.audience2;

import app.live.api.sdk.SocketClient;
import app.live.api.sdk.message.MessageChannel;
import app.live.api.log.Logger3;
import app.core.ServiceContainer;
import app.service.ServiceLocator;

import java.util.List;

/**
 * @hide
 */
public abstract class AudienceBaseService extends ServiceLocator {
    public AudienceBaseService(ServiceContainer container) {
        super(container);
    }

    public interface ListCallback {
        void onSuccess(List<AudienceUser> users);

        void onError(boolean isTimeOut, int errorCode, String errMsg);
    }

    public abstract SocketClient getChannelSender();

    public abstract MessageChannel getChannelManager();

    public abstract void loadUsers(List<AudienceUser> list, ListCallback callback);

    public abstract Logger3 getLogger();
}
