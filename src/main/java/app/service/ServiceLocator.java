package app.service;

import app.core.ServiceContainer;

/**
 * Base of the objects that look their services up in the live SDK's container, held as resolver.
 */
public abstract class ServiceLocator {
    public final ServiceContainer resolver;

    public ServiceLocator(ServiceContainer resolver) {
        this.resolver = resolver;
    }
}
