/*
 * Passes the swipe layout's refresh lifecycle on to its header view, mirroring the footer handling
 * for load-more. Each callback reads the header through SwipeToLoadLayout's static accessor and
 * stops when it is null. Pull, release, reset and prepare act only when the header implements
 * SwipeTargetListener and the status fits the step; complete checks only the interface. The header
 * is shown on prepare and during a pull, and set GONE after reset. onRefresh, while status is
 * refreshing, notifies a PullRefreshListener header and then the layout's refresh listener.
 */
package app.swipe.listener;

import android.view.View;

import com.tencent.videolite.android.component.refreshmanager.swipetoloadlayout.SwipeToLoadLayout;

public class RefreshTriggerHandler extends SwipeToLoadLayout.RefreshCallback {

    public final SwipeToLoadLayout swipeLayout;

    public RefreshTriggerHandler(SwipeToLoadLayout swipeLayout) {
        // Qualified super call: the layout becomes the enclosing instance of this non-static inner
        // callback class.
        swipeLayout.super();
        this.swipeLayout = swipeLayout;
    }

    @Override
    public void onPull(int distance, boolean pullDistanceOverRefreshOriginPosition, boolean pullDistanceIsOriginViewHeight) {
        if (null == SwipeToLoadLayout.getHeaderView(swipeLayout)) {
            return;
        }
        if (SwipeToLoadLayout.getHeaderView(swipeLayout) instanceof SwipeTargetListener && SwipeToLoadLayout.Status.isSwipingToRefresh(SwipeToLoadLayout.getStatus(swipeLayout))) {
            // A header hidden by an earlier reset is made visible again before it receives the
            // pull distance.
            if (SwipeToLoadLayout.getHeaderView(swipeLayout).getVisibility() != View.VISIBLE) {
                SwipeToLoadLayout.getHeaderView(swipeLayout).setVisibility(View.VISIBLE);
            }
            ((SwipeTargetListener) SwipeToLoadLayout.getHeaderView(swipeLayout)).onPull(distance, pullDistanceOverRefreshOriginPosition, pullDistanceIsOriginViewHeight);
        }
    }

    @Override
    public void onRelease() {
        if (null == SwipeToLoadLayout.getHeaderView(swipeLayout)) {
            return;
        }
        // A release is passed on only in the release-to-refresh status, not when the drag stopped
        // short of it.
        if (SwipeToLoadLayout.getHeaderView(swipeLayout) instanceof SwipeTargetListener && SwipeToLoadLayout.Status.isReleaseToRefresh(SwipeToLoadLayout.getStatus(swipeLayout))) {
            ((SwipeTargetListener) SwipeToLoadLayout.getHeaderView(swipeLayout)).onRelease();
        }
    }

    @Override
    public void onReset() {
        if (null == SwipeToLoadLayout.getHeaderView(swipeLayout)) {
            return;
        }
        // Resetting precedes hiding; both happen only when the layout is idle, undoing the VISIBLE
        // set in onPrepare.
        if (SwipeToLoadLayout.getHeaderView(swipeLayout) instanceof SwipeTargetListener && SwipeToLoadLayout.Status.isIdle(SwipeToLoadLayout.getStatus(swipeLayout))) {
            ((SwipeTargetListener) SwipeToLoadLayout.getHeaderView(swipeLayout)).onReset();
            SwipeToLoadLayout.getHeaderView(swipeLayout).setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {
        if (null == SwipeToLoadLayout.getHeaderView(swipeLayout)) {
            return;
        }
        // Completion reaches the header in any status.
        if (SwipeToLoadLayout.getHeaderView(swipeLayout) instanceof SwipeTargetListener) {
            ((SwipeTargetListener) SwipeToLoadLayout.getHeaderView(swipeLayout)).onComplete();
        }
    }

    @Override
    public void onPrepare() {
        if (null == SwipeToLoadLayout.getHeaderView(swipeLayout)) {
            return;
        }
        // Only when idle: the header becomes visible, then prepares.
        if (SwipeToLoadLayout.getHeaderView(swipeLayout) instanceof SwipeTargetListener && SwipeToLoadLayout.Status.isIdle(SwipeToLoadLayout.getStatus(swipeLayout))) {
            SwipeToLoadLayout.getHeaderView(swipeLayout).setVisibility(View.VISIBLE);
            ((SwipeTargetListener) SwipeToLoadLayout.getHeaderView(swipeLayout)).onPrepare();
        }
    }

    @Override
    public void onRefresh() {
        if (null == SwipeToLoadLayout.getHeaderView(swipeLayout)) {
            return;
        }
        if (SwipeToLoadLayout.Status.isRefreshing(SwipeToLoadLayout.getStatus(swipeLayout))) {
            // The header hears of the refresh before the layout's listener; a layout with no
            // header view skips both, because of the early return.
            if (SwipeToLoadLayout.getHeaderView(swipeLayout) instanceof PullRefreshListener) {
                ((PullRefreshListener) SwipeToLoadLayout.getHeaderView(swipeLayout)).onRefresh();
            }
            if (SwipeToLoadLayout.getRefreshListener(swipeLayout) != null) {
                SwipeToLoadLayout.getRefreshListener(swipeLayout).onRefresh();
            }
        }
    }
}
