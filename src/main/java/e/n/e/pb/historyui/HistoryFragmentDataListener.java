/*
 * Maps HistoryDataMgr events onto the ban-history screen: redraws the adapter, ends the
 * pull-refresh state and switches the footer between load-more and no-more.
 */
package e.n.e.pb.historyui;

public class HistoryFragmentDataListener implements HistoryDataListener {
    private final HistoryBannedFragment fragment;

    HistoryFragmentDataListener(HistoryBannedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChanged() {
        if (fragment.getAdapter() != null) {
            fragment.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onRefreshDone() {
        if (fragment.getListView() != null) {
            fragment.getListView().stopRefresh();
        }
    }

    @Override
    public void onLoadComplete(boolean noMore) {
        // Returns early when the view is not built yet, so no footer change is made.
        if (fragment.getListView() == null) {
            return;
        }

        // Load-more is turned off together with the no-more footer so the list stops asking for
        // pages.
        if (noMore) {
            fragment.getListView().showNoMoreData();
            fragment.getListView().setPullLoadEnable(false);
        } else {
            fragment.getListView().setPullLoadEnable(true);
            fragment.getListView().showLoadMoreHint();
        }
    }
}
