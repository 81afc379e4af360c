/*
 * Room-aware LiveModule base whose constructor only forwards the container.
 */
package live.module.api;

import app.core.ServiceContainer;

public abstract class RoomModule extends LiveModule {
    public RoomModule(ServiceContainer module) {
        super(module);
    }
}
