/*
 * Listener interface with two no-argument hooks, onRefresh and onLoadMore.
 */
package app.listview;

public interface RefreshListener {

    void onRefresh();

    void onLoadMore();
}
