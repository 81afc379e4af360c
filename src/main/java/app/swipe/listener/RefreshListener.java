/*
 * Declares one no-argument refresh callback that returns nothing.
 */
package app.swipe.listener;

/**
 * 下拉刷新回调接口
 *
 */

public interface RefreshListener {

    void onRefresh();
}
