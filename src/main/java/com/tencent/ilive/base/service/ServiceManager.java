package com.tencent.ilive.base.service;

import app.core.ServiceContainer;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import live.module.base.LiveCase;

import java.util.HashMap;
import java.util.Map;

/**
 * Services of the live pages by the class they are asked for. A manager may have a parent (room
 * services fall back to the user's, and those to the app's): a class not registered here is
 * looked up in the parent, and the app's manager looks it up in the live SDK. get and findService
 * are the same look-up as getService; findModule also finds the current room's live cases.
 */
public class ServiceManager implements ServiceContainer {

    private static ServiceManager appServices;

    private final Map<Class<?>, Object> services = new HashMap<>();
    private final ServiceManager parent;

    public ServiceManager() {
        this(null);
    }

    public ServiceManager(ServiceManager parent) {
        this.parent = parent;
    }

    /**
     * The app-wide services, the parent of every page's services.
     */
    public static synchronized ServiceManager getAppServices() {
        if (appServices == null) {
            appServices = new ServiceManager();
        }
        return appServices;
    }

    public <T> void registerService(Class<T> serviceClass, T service) {
        synchronized (services) {
            if (service == null) {
                services.remove(serviceClass);
            } else {
                services.put(serviceClass, service);
            }
        }
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        Object service;
        synchronized (services) {
            service = services.get(serviceClass);
        }
        if (service == null && parent != null) {
            return parent.getService(serviceClass);
        }
        if (service == null) {
            // The app-wide manager ends at the live SDK's services: those of the current room, then
            // the user and live scopes; none before the SDK is initialised.
            ServiceContainer sdk = LyricManager.getInstance().getSource();
            return sdk == null ? null : sdk.getService(serviceClass);
        }
        return serviceClass.cast(service);
    }

    @Override
    public <T> T get(Class<T> serviceClass) {
        return getService(serviceClass);
    }

    public <T> T findModule(Class<T> serviceClass) {
        LyricSource sdk = LyricManager.getInstance().getSource();
        if (LiveCase.class.isAssignableFrom(serviceClass) && sdk != null && sdk.getCurrentRoomEngine() != null) {
            return serviceClass.cast(sdk.getCurrentRoomEngine().getLiveCase(serviceClass.asSubclass(LiveCase.class)));
        }
        return getService(serviceClass);
    }

    public <T> T findService(Class<T> serviceClass) {
        return getService(serviceClass);
    }

    public void clear() {
        synchronized (services) {
            services.clear();
        }
    }
}
