/*
 * Declares one no-argument load-more callback that returns nothing.
 */
package app.swipe.listener;

/**
 * 上拉加载更多回调接口
 *
 */

public interface LoadMoreListener {

    void onLoadMore();
}
