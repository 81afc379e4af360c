/*
 * Lets a HistoryDataMgr tell its screen when data, refresh or paging state changes.
 */
package e.n.e.pb.historyui;

public interface HistoryDataListener {
    void onLoadComplete(boolean noMore);
    void onRefreshDone();
    void onDataChanged();
}
