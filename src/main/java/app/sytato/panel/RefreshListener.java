/*
 * Connects the panel's refresh layout to its presenter. Pulling down refreshes the current tab and
 * requests the friends list again. Pulling up loads more, or shuts load-more off when the panel
 * reports nothing more. With no presenter, both gestures do nothing.
 */
package app.sytato.panel;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class RefreshListener extends RefreshListenerAdapter {
    public final SytaToFriendsPanel owner;

    public RefreshListener(SytaToFriendsPanel owner) {
        this.owner = owner;
    }

        /**
         * 下拉刷新
         */
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            if (SytaToFriendsPanel.getPresenter(owner) != null) {
                owner.refreshCurrentTab();
                SytaToFriendsPanel.getPresenter(owner).requestFriendsInfo();
            }
        }

        /**
         * 上拉加载更多
         */
        @Override
        public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {

            if (SytaToFriendsPanel.getPresenter(owner) != null) {
                //没有更多数据时结束加载并关闭上拉加载
                if (!SytaToFriendsPanel.getHasMore(owner)) {
                    // The shutdown runs 10 ms later on the panel's message queue. It disables
                    // further load-more and calls setComplete(false) on the adapter.
                    owner.postDelayed(() -> {
                        refreshLayout.g();
                        refreshLayout.setEnableLoadmore(false);
                        SytaToFriendsPanel.getFriendsAdapter(owner).setComplete(false);
                    }, 10);

                    return;
                }
                owner.refreshCurrentTab();
                SytaToFriendsPanel.getPresenter(owner).loadMoreFriends();
            }
        }

        @Override
        public void onFinishRefresh() {
            super.onFinishRefresh();
        }

        @Override
        public void onFinishLoadMore() {
            super.onFinishLoadMore();
        }
}
