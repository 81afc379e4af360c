/*
 * Pull-down asks the view model for the friend list again; pull-up either asks for more friends
 * or, once SytaToShieldView.hasMore is false, shuts load-more down on the layout.
 */
package app.sytato.panel;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

/**
 * Pull-to-refresh and load-more for SytaToShieldView. Both do nothing until the owner has a view
 * model.
 */
public class ShieldViewRefreshListener extends RefreshListenerAdapter {
    public final SytaToShieldView owner;

    public ShieldViewRefreshListener(SytaToShieldView owner) {
        this.owner = owner;
    }
    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        if (SytaToShieldView.getViewModel(owner) != null) {
            SytaToShieldView.getViewModel(owner).requestFriendsInfo();
        }
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        if (SytaToShieldView.getViewModel(owner) != null) {
            // hasMore is false only after a FULL result, so a PART result or the initial true
            // keeps loading more.
            if (!SytaToShieldView.getHasMore(owner)) {
                // nothing more to load: end loading and turn load-more off
                owner.postDelayed(() -> {
                    refreshLayout.g();
                    refreshLayout.setEnableLoadmore(false);
                    SytaToShieldView.getAdapter(owner).setComplete(false);
                }, 10);
            } else {
                SytaToShieldView.getViewModel(owner).loadMoreFriends();
            }
        }
    }

    @Override
    public void onFinishRefresh() {
        // Both finish hooks only call the adapter's defaults.
        super.onFinishRefresh();
    }

    @Override
    public void onFinishLoadMore() {
        super.onFinishLoadMore();
    }
}
