// Stand-in for the outside pull-to-refresh library com.lcodecore:tkrefreshlayout (not served by
// Maven Central), written from its callers (app/sytato/panel): the refresh / load-more callbacks of
// a TwinklingRefreshLayout, each doing nothing until overridden.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    /** Pulled down past the header: the owner starts refreshing, then calls layout.h(). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Pulled up past the footer: the owner loads more, then calls layout.g(). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }

    /** Refreshing has been finished (h()). */
    public void onFinishRefresh() {
    }

    /** Loading more has been finished (g()). */
    public void onFinishLoadMore() {
    }
}
