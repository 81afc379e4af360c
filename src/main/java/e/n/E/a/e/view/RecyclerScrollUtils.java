/*
 * Starts a smooth RecyclerView scroll to an adapter position through SnapSmoothScroller, which
 * supplies its own snap rule, a minimum step time and an optional finish callback. Both entry
 * points end in startSmoothScroll, after checking the layout manager type and then the position
 * range.
 */
package e.n.E.a.e.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerScrollUtils {

    public static void smoothScrollToPosition(final RecyclerView recyclerView,
                                              int position,
                                              final int durationMs) {
        // Passes a null listener, so no finish callback is posted.
        smoothScrollToPositionWithListener(recyclerView, position, durationMs, null);
    }

    public static void smoothScrollToPositionWithListener(final RecyclerView recyclerView,
                                                          final int position,
                                                          final int durationMs,
                                                          final OnScrollFinishedListener callback) {
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

        // Layout managers that are not a LinearLayoutManager or a subclass of it, such as
        // GridLayoutManager, are ignored and no scroll happens.
        if (manager instanceof LinearLayoutManager) {
            final LinearLayoutManager lm = (LinearLayoutManager) manager;
            startSmoothScroll(recyclerView, lm, position, durationMs, callback);
        }
    }

    public static void startSmoothScroll(final RecyclerView recyclerView,
                                          final LinearLayoutManager manager,
                                          final int position,
                                          final int durationMs,
                                          final OnScrollFinishedListener callback) {
        // Positions outside 0..itemCount-1 are dropped silently: with 5 items only 0 to 4 scroll,
        // and an empty adapter rejects every position.
        if (position < 0 || position > manager.getItemCount() - 1) {
            return;
        }

        RecyclerView.SmoothScroller scroller = new SnapSmoothScroller(recyclerView.getContext(),durationMs,callback);

        scroller.setTargetPosition(position);
        manager.startSmoothScroll(scroller);
    }

    /**
     * Called on the main thread with the view found at the target position.
     */
    public interface OnScrollFinishedListener {
        void onScrollFinished(View view);
    }
}
