package app.builder;

import app.core.ServiceContainer;

/**
 * Builds one UI component of a live page. The page's component factory hands every builder the
 * service containers of the app, the live session, the room and the user before build runs; the
 * component's adapter reaches its services through them.
 */
public abstract class ComponentBuilder {
    public ServiceContainer appServices;
    public ServiceContainer coreServices;
    public ServiceContainer roomServices;
    public ServiceContainer userServices;

    public abstract Object build();

    public void setServices(ServiceContainer app, ServiceContainer core, ServiceContainer room, ServiceContainer user) {
        this.appServices = app;
        this.coreServices = core;
        this.roomServices = room;
        this.userServices = user;
    }

    public ServiceContainer getAppServices() {
        return appServices;
    }

    public ServiceContainer getCoreServices() {
        return coreServices;
    }

    public ServiceContainer getRoomServices() {
        return roomServices;
    }

    public ServiceContainer getUserServices() {
        return userServices;
    }

    /**
     * One view of all four containers: a service is looked up in the app, core, room, then user
     * services, and the first one found is returned.
     */
    public ServiceContainer getContext() {
        return new ServiceContainer() {
            @Override
            public <T> T getService(Class<T> serviceClass) {
                ServiceContainer[] containers = {appServices, coreServices, roomServices, userServices};
                for (ServiceContainer container : containers) {
                    T service = container != null ? container.getService(serviceClass) : null;
                    if (service != null) {
                        return service;
                    }
                }
                return null;
            }

            @Override
            public <T> T get(Class<T> serviceClass) {
                return getService(serviceClass);
            }
        };
    }
}
