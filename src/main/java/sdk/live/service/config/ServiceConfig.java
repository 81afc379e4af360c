package sdk.live.service.config;

import com.tencent.livesdk.servicefactory.ServiceScope;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.provider.DownloaderFactory;

/**
 * The live SDK's service table: each service interface with the factory that builds it and the
 * scope (live, user or room) whose accessor owns the instance. Filled before LiveCore.init.
 */
public class ServiceConfig {

    public static class Entry {
        public final Class<?> serviceType;
        public final DownloaderFactory factory;
        public final ServiceScope scope;

        public Entry(Class<?> serviceType, DownloaderFactory factory, ServiceScope scope) {
            this.serviceType = serviceType;
            this.factory = factory;
            this.scope = scope;
        }
    }

    public final Map<Class<?>, Entry> entries = new LinkedHashMap<>();

    /**
     * Registers a service; a later registration of the same interface replaces the earlier one.
     */
    public ServiceConfig addService(Class<?> serviceType, DownloaderFactory factory, ServiceScope scope) {
        entries.put(serviceType, new Entry(serviceType, factory, scope));
        return this;
    }

    public DownloaderFactory getFactory(Class<?> serviceType) {
        Entry entry = entries.get(serviceType);
        return entry == null ? null : entry.factory;
    }

    public Set<Class<?>> getServiceTypes(ServiceScope scope) {
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Entry entry : entries.values()) {
            if (entry.scope == scope) {
                types.add(entry.serviceType);
            }
        }
        return types;
    }
}
