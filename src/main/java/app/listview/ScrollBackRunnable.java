/*
 * Runnable that posts the list's scroll-back task through TaskScheduler with a 400 ms delay, then
 * calls afterScrollBackPosted.
 */
package app.listview;

import com.tencent.ilive.litelivelistview.LiteLiveListView;

import app.common.TaskScheduler;

public class ScrollBackRunnable implements Runnable {
    public final LiteLiveListView listView;

    public ScrollBackRunnable(LiteLiveListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        TaskScheduler.postDelayed(
                listView,
                LiteLiveListView.getScrollBackTask(listView),
                400L
        );
        // This runs right after the post, not after the delayed task runs.
        LiteLiveListView.afterScrollBackPosted(listView);
    }
}
