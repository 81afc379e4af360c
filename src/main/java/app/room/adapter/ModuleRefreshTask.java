/*
 * Runnable that calls registerRoomListener on the observer's module; AnchorVideoRateClickObserver
 * posts it to the main thread.
 */
package app.room.adapter;

public class ModuleRefreshTask implements Runnable {
    public final AnchorVideoRateClickObserver observer;

    public ModuleRefreshTask(AnchorVideoRateClickObserver o) {
        this.observer = o;
    }

    @Override
    public void run() {
        this.observer.module.registerRoomListener();
    }
}
