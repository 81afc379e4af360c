/*
 * Process-wide map from service type to implementation. register replaces any earlier entry for a
 * type, and get returns null for an unregistered type.
 */
package net.telmeza;

import java.util.HashMap;

public class ServiceRegistry {
    public static volatile HashMap<Class, Object> services = new HashMap<>();

    public synchronized static void register(Class service, Object impl) {
        services.put(service, impl);
    }

    public synchronized static <T> T get(Class<T> service) {
        return (T) services.get(service);
    }
}
