/*
 * Runnable base that holds its target only weakly; getReferent returns null once the target has
 * been garbage-collected, so subclasses must check for it.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class WeakRefTask<T> implements Runnable {
    @NonNull
    public final WeakReference<T> reference;

    public WeakRefTask(T reference) {
        this.reference = new WeakReference<>(reference);
    }

    public T getReferent() {
        return reference.get();
    }
}
