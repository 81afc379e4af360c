/*
 * Base for presenters: it passes the service container to ServiceLocator and leaves creating the
 * MessageChannel to subclasses.
 */
package sytato.bizinfo;

import app.live.api.sdk.message.MessageChannel;
import app.core.ServiceContainer;
import app.service.ServiceLocator;

public abstract class SytaToPresenterBase extends ServiceLocator {

    public SytaToPresenterBase(ServiceContainer sc) {
        super(sc);
    }

    public abstract MessageChannel createPresenter();

}
