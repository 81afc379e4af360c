/*
 * Holds three independent lifecycle flags, each an AtomicBoolean that starts false and that the
 * methods here only ever set to true, plus queries that combine them. Nothing enforces an order,
 * so stopped may be set before initialized. Once stopped is set, isActive and
 * isInitializedNotStopped stay false.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ToggleUseState {

    @NonNull
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    @NonNull
    public final AtomicBoolean started = new AtomicBoolean(false);

    @NonNull
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    public boolean isInitialized() {
        return initialized.get();
    }

    public boolean isStarted() {
        return started.get();
    }

    public boolean isStopped() {
        return stopped.get();
    }

    public boolean isInitializedNotStopped() {
        return isInitialized() && !isStopped();
    }

    public boolean isActive() {
        return isInitialized() && isStarted() && !isStopped();
    }

    public void markInitialized() {
        initialized.set(true);
    }

    public void markStarted() {
        started.set(true);
    }

    public void markStopped() {
        stopped.set(true);
    }
}
