/*
 * Sends the kick-out list view's pull-to-refresh to a first-page reload and its load-more to the
 * next offset. It does nothing while the manager is still null.
 */
package e.n.e.pb.historyui;

import app.listview.RefreshListener;

public class HistoryRemoveRefreshListener implements RefreshListener {

    private final HistoryRemoveFragment fragment;

    HistoryRemoveRefreshListener(HistoryRemoveFragment fragment) {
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
