package app.live.sdk.registry.builder.biz;

import app.core.ServiceContainer;
import app.live.api.sdk.SocketClient;
import app.live.biz.startliveapi.LiveContext;
import live.db.room.LiveController;

/**
 * The start-live service's context, looked up in its service container on each call, so services
 * made after it are found too.
 */
public class ContainerLiveContext implements LiveContext {
    public final ServiceContainer container;

    public ContainerLiveContext(ServiceContainer container) {
        this.container = container;
    }

    @Override
    public SocketClient getChannel() {
        return container.getService(SocketClient.class);
    }

    @Override
    public LiveController getController() {
        return container.getService(LiveController.class);
    }
}
