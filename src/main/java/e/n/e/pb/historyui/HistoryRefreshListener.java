/*
 * Sends the ban-history list view's pull-to-refresh to a first-page reload and its load-more to
 * the next offset. It does nothing while the manager is still null.
 */
package e.n.e.pb.historyui;

import app.listview.RefreshListener;

public class HistoryRefreshListener implements RefreshListener {

    private final HistoryBannedFragment fragment;

    HistoryRefreshListener(HistoryBannedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.getDataMgr() != null) {
            fragment.getDataMgr().refresh(1);
        }
    }

    @Override
    public void onLoadMore() {
        if (fragment.getDataMgr() != null) {
            fragment.getDataMgr().loadMore();
        }
    }
}
