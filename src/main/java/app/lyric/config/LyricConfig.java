package app.lyric.config;

import android.content.Context;

import app.core.ServiceContainer;
import live.core.services.LiveCore;

/**
 * The live SDK's application-level engine: the live and user scope services (user first) and the
 * application context. getService, get, getComponent and findModule are the same lookup; each
 * gives null before the SDK is initialised or when no such service is registered.
 */
public class LyricConfig implements ServiceContainer {
    public Context context;

    public LyricConfig(Context context) {
        this.context = context;
    }

    /**
     * The application context the SDK was started with.
     */
    public Context getSource() {
        return context;
    }

    @Override
    public <T> T getService(Class<T> serviceClass) {
        if (LiveCore.manager == null || LiveCore.manager.userAccessor == null) {
            return null;
        }
        return LiveCore.manager.userAccessor.getService(serviceClass);
    }

    @Override
    public <T> T get(Class<T> serviceClass) {
        return getService(serviceClass);
    }

    public <T> T getComponent(Class<T> serviceClass) {
        return getService(serviceClass);
    }

    public <T> T findModule(Class<T> serviceClass) {
        return getService(serviceClass);
    }
}
