/*
 * Runs the debounced layout check for one UiSizeTracker. It recomputes the size type from the
 * view's width, and when the width changed or the tracker was marked pending, it clears the flag
 * and notifies the listeners of the view's UiSizeHost.
 */
package app.base.modules.adaptive.ui;

public class LayoutCheckTask implements Runnable {

    public final UiSizeTracker tracker;

    public LayoutCheckTask(UiSizeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void run() {
        boolean changed = tracker.updateFromView(UiSizeTracker.getView(tracker));
        if (UiSizeTracker.isLayoutPending(tracker) || changed) {
            UiSizeTracker.setLayoutPending(tracker, false);
            UiSizeHost uiSizeHost=AdaptiveUiUtils.findUiSizeHost(UiSizeTracker.getView(tracker));
            if (uiSizeHost != null) {
                UiSizeTypeChangeManager.getInstance().notifyListeners(uiSizeHost,
                        tracker.getSizeType(), changed);
            }
        }
    }
}
