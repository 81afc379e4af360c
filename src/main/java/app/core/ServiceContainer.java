package app.core;

/**
 * Hands out the live SDK's services by their interface; factories get it to reach the services
 * that the object they build depends on. Both methods answer alike, null when none is held.
 */
public interface ServiceContainer {
    <T> T getService(Class<T> serviceClass);

    <T> T get(Class<T> serviceClass);
}
