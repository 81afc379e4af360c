/*
 * Debounces global layout callbacks for a UiSizeTracker: each layout cancels any queued check and
 * reposts it 50 ms later, so a burst of layouts leads to a single check.
 */
package app.base.modules.adaptive.ui;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final UiSizeTracker tracker;

    public LayoutListener(UiSizeTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onGlobalLayout() {
        UiSizeTracker.getHandler(tracker).removeCallbacks(UiSizeTracker.getLayoutRunnable(tracker));
        UiSizeTracker.getHandler(tracker).postDelayed(UiSizeTracker.getLayoutRunnable(tracker), 50);
    }
}
