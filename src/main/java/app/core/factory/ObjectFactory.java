package app.core.factory;

/**
 * Lazily made single instance: the first get or getInstance call creates it from its arguments,
 * later calls return the same object and their arguments are not used.
 */
public abstract class ObjectFactory<T> {
    public volatile T instance;

    public abstract T create(Object... args);

    public final T get(Object... args) {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = create(args);
                    instance = result;
                }
            }
        }
        return result;
    }

    public final T getInstance(Object... args) {
        return get(args);
    }
}
