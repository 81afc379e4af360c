/*
 * Abstract room-aware base for link-chat views that only passes the service container up to
 * RoomAwareLiveCase.
 */
package app.jalnevia.model;

import app.core.ServiceContainer;
import live.module.base.RoomAwareLiveCase;

public abstract class BaseJalneViaView extends RoomAwareLiveCase {

    public BaseJalneViaView(ServiceContainer serviceContainer) {
        super(serviceContainer);
    }
}
