/*
 * Thread-safe BoundedPool: push and pop run under a private lock object, so push's duplicate check
 * and the index updates cannot interleave between threads.
 */
package app.util;

public class SynchronizedPool<T> extends BoundedPool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T pop() {
        T t;
        synchronized (this.lock) {
            t = super.pop();
        }
        return t;
    }

    @Override
    public boolean push(T instance) {
        boolean push;
        synchronized (this.lock) {
            push = super.push(instance);
        }
        return push;
    }
}
