/*
 * Caches the first non-null result of create under this object's lock; a null result is created
 * again on the next get.
 */
package app.util;

public abstract class LazyValue<T> {

    public T value;

    public abstract T create();

    public final T get() {
        synchronized (this) {
            if (value == null) {
                value = create();
            }
            return this.value;
        }
    }
}
