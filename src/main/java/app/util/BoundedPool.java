/*
 * Fixed-capacity LIFO stack of reusable objects: push stores at index count and bumps it, pop
 * decrements count and takes from that slot.
 */
package app.util;

public class BoundedPool<T> implements Pool<T> {
    public final Object[] items;
    public int count;

    public BoundedPool(int maxPoolSize) {
        this.count = 0;
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.items = new Object[maxPoolSize];
    }

    /**
     * Returns null when empty; the vacated slot is set to null so the pool keeps no reference to
     * an object it has handed out.
     */
    public T pop() {
        if (this.count <= 0) {
            return null;
        }
        this.count--;
        T t = (T) this.items[this.count];
        this.items[this.count] = null;
        return t;
    }

    /**
     * An instance already pooled (identity check over count entries) raises an exception; a full
     * pool returns false, e.g. capacity 2 with count 2.
     */
    public boolean push(T instance) {
        if (contains(instance)) {
            throw new IllegalStateException("Already in the pool!");
        } else if (this.count >= this.items.length) {
            return false;
        } else {
            this.items[this.count] = instance;
            this.count++;
            return true;
        }
    }

    public final boolean contains(T instance) {
        for (int i = 0; i < this.count; i++) {
            if (this.items[i] == instance) {
                return true;
            }
        }
        return false;
    }
}
