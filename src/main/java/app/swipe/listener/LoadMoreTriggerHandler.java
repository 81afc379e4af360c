/*
 * Passes the swipe layout's load-more lifecycle on to its footer view. Every callback reads the
 * footer through SwipeToLoadLayout's static accessor and returns at once when there is none. Pull,
 * release, reset and prepare reach the footer only if it implements SwipeTargetListener and the
 * layout's status matches that step; complete needs only the interface. The footer is made visible
 * on prepare and on a pull, and set GONE after reset. onLoadMore, while status is loading, tells a
 * RetryListener footer to retry and then calls the layout's load-more listener.
 */
package app.swipe.listener;

import android.view.View;

import com.tencent.videolite.android.component.refreshmanager.swipetoloadlayout.SwipeToLoadLayout;

public class LoadMoreTriggerHandler extends SwipeToLoadLayout.LoadMoreCallback {

    public final SwipeToLoadLayout swipeLayout;

    public LoadMoreTriggerHandler(SwipeToLoadLayout swipeLayout) {
        // The qualified super call binds this inner-class callback to the given layout as its
        // enclosing instance, which Java requires when subclassing a non-static inner class.
        swipeLayout.super();
        this.swipeLayout = swipeLayout;
    }

    @Override
    public void onPull(int distance, boolean pullDistanceOverLoadMoreOriginPosition, boolean pullDistanceIsOriginViewHeight) {
        if (null == SwipeToLoadLayout.getFooterView(swipeLayout)) {
            return;
        }
        if (SwipeToLoadLayout.getFooterView(swipeLayout) instanceof SwipeTargetListener && SwipeToLoadLayout.Status.isSwipingToLoadMore(SwipeToLoadLayout.getStatus(swipeLayout))) {
            // The footer may still be GONE from an earlier reset, so it is shown before it tracks
            // the pull distance.
            if (SwipeToLoadLayout.getFooterView(swipeLayout).getVisibility() != View.VISIBLE) {
                SwipeToLoadLayout.getFooterView(swipeLayout).setVisibility(View.VISIBLE);
            }
            ((SwipeTargetListener) SwipeToLoadLayout.getFooterView(swipeLayout)).onPull(distance, pullDistanceOverLoadMoreOriginPosition, pullDistanceIsOriginViewHeight);
        }
    }

    @Override
    public void onRelease() {
        if (null == SwipeToLoadLayout.getFooterView(swipeLayout)) {
            return;
        }
        // Only forwarded in the release-to-load-more status, so letting go short of that state
        // does not reach the footer.
        if (SwipeToLoadLayout.getFooterView(swipeLayout) instanceof SwipeTargetListener && SwipeToLoadLayout.Status.isReleaseToLoadMore(SwipeToLoadLayout.getStatus(swipeLayout))) {
            ((SwipeTargetListener) SwipeToLoadLayout.getFooterView(swipeLayout)).onRelease();
        }
    }

    @Override
    public void onReset() {
        if (null == SwipeToLoadLayout.getFooterView(swipeLayout)) {
            return;
        }
        // The footer resets itself first and is then hidden, undoing the VISIBLE set in onPrepare;
        // outside idle status both steps are skipped.
        if (SwipeToLoadLayout.getFooterView(swipeLayout) instanceof SwipeTargetListener && SwipeToLoadLayout.Status.isIdle(SwipeToLoadLayout.getStatus(swipeLayout))) {
            ((SwipeTargetListener) SwipeToLoadLayout.getFooterView(swipeLayout)).onReset();
            SwipeToLoadLayout.getFooterView(swipeLayout).setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
        if (null == SwipeToLoadLayout.getFooterView(swipeLayout)) {
            return;
        }
        // Completion is forwarded whatever the current status is.
        if (SwipeToLoadLayout.getFooterView(swipeLayout) instanceof SwipeTargetListener) {
            ((SwipeTargetListener) SwipeToLoadLayout.getFooterView(swipeLayout)).onComplete();
        }
    }

    @Override
    public void onPrepare() {
        if (null == SwipeToLoadLayout.getFooterView(swipeLayout)) {
            return;
        }
        // Only from idle status: the footer is shown before it is asked to prepare.
        if (SwipeToLoadLayout.getFooterView(swipeLayout) instanceof SwipeTargetListener && SwipeToLoadLayout.Status.isIdle(SwipeToLoadLayout.getStatus(swipeLayout))) {
            SwipeToLoadLayout.getFooterView(swipeLayout).setVisibility(View.VISIBLE);
            ((SwipeTargetListener) SwipeToLoadLayout.getFooterView(swipeLayout)).onPrepare();
        }
    }

    @Override
    public void onLoadMore() {
        if (null == SwipeToLoadLayout.getFooterView(swipeLayout)) {
            return;
        }
        if (SwipeToLoadLayout.Status.isLoadingMore(SwipeToLoadLayout.getStatus(swipeLayout))) {
            // The footer is told first, then the layout's listener; with no footer view the
            // listener is never called, because of the early return above.
            if (SwipeToLoadLayout.getFooterView(swipeLayout) instanceof RetryListener) {
                ((RetryListener) SwipeToLoadLayout.getFooterView(swipeLayout)).onRetry();
            }
            if (SwipeToLoadLayout.getLoadMoreListener(swipeLayout) != null) {
                SwipeToLoadLayout.getLoadMoreListener(swipeLayout).onLoadMore();
            }
        }
    }
}
