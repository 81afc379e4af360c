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
}
