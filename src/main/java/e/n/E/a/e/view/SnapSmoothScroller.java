/*
 * LinearSmoothScroller that places the target by its own offset rule on both axes and never spends
 * less than durationMs on a scroll step. When a listener is given, it notifies that listener a
 * fixed delay after the target view is found.
 */
package e.n.E.a.e.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SnapSmoothScroller extends LinearSmoothScroller {

    public final int durationMs;
    public final RecyclerScrollUtils.OnScrollFinishedListener callback;

    public SnapSmoothScroller(final Context context, final int durationMs,
                       final RecyclerScrollUtils.OnScrollFinishedListener callback) {
        super(context);
        this.durationMs = durationMs;
        this.callback = callback;
    }

    @Override
    public int calculateDtToFit(final int viewStart, final int viewEnd,
                                final int boxStart, final int boxEnd, final int snapPreference) {
        // preference 2 centers the target view in the box
        if (snapPreference == 2) {
            // Moves the view so that its start lands at half the free space: with box 0..1000 and
            // view 700..900, (1000-200)/2-700 = -300, which places the view at 400..600.
            return (boxEnd - boxStart - (viewEnd - viewStart)) / 2 - viewStart;
        }

        return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    @Override
    public int getHorizontalSnapPreference() {
        // Returning 2 here and for the vertical axis makes calculateDtToFit always take its custom
        // branch.
        return 2;
    }

    @Override
    public int getVerticalSnapPreference() {
        return 2;
    }

    @Override
    public int calculateTimeForScrolling(final int dx) {
        // durationMs acts as a floor: if the default time is 120 ms and durationMs is 300, this
        // returns 300.
        return Math.max(super.calculateTimeForScrolling(dx), durationMs);
    }

    @Override
    public void onTargetFound(final View targetView, final RecyclerView.State state, final Action action) {
        super.onTargetFound(targetView, state, action);

        if (callback != null) {
            final Handler handler = new Handler(Looper.getMainLooper());
            // The listener fires on the main thread durationMs after the target is found. This is
            // a timer, not a report from the scroller that the motion ended.
            handler.postDelayed(new ScrollFinishRunner(this, targetView), durationMs);
        }
    }
}
