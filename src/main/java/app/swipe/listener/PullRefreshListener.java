/*
 * Declares one no-argument refresh callback; RefreshTriggerHandler calls it on header views.
 */
package app.swipe.listener;

public interface PullRefreshListener {

    void onRefresh();
}
