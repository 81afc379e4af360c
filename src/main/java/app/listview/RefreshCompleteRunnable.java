/*
 * Ends a refresh. Only while the list is still refreshing, it clears the flag, sets the header to
 * state 3, and schedules the header-reset task 500 ms later.
 */
package app.listview;

import com.tencent.ilive.litelivelistview.LiteLiveListView;

import app.common.TaskScheduler;

public class RefreshCompleteRunnable implements Runnable {
    public final LiteLiveListView listView;

    public RefreshCompleteRunnable(LiteLiveListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        // Once the flag is cleared, repeat runs do nothing.
        if (LiteLiveListView.isRefreshing(listView)) {
            LiteLiveListView.setRefreshing(listView, false);
            LiteLiveListView.getHeader(listView).setState(3);
            TaskScheduler.postDelayed(
                    listView,
                    LiteLiveListView.getResetHeaderTask(listView),
                    500L
            );
        }
    }
}
