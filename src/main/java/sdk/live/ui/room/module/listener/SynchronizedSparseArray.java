/*
 * A SparseArray whose put, remove and removeAt lock on the instance, so concurrent writers run one
 * at a time; all other methods keep SparseArray's own unsynchronized behaviour.
 */
package sdk.live.ui.room.module.listener;

import android.util.SparseArray;

public class SynchronizedSparseArray<E> extends SparseArray<E> {
    @Override
    public synchronized void put(int key, E val) {
        super.put(key, val);
    }

    @Override
    public synchronized void remove(int key) {
        super.remove(key);
    }

    @Override
    public synchronized void removeAt(int index) {
        super.removeAt(index);
    }
}
