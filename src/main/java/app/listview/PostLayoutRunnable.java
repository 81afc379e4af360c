/*
 * Runnable that forwards run to LiteLiveListView.runPostLayout for the list it was built with.
 */
package app.listview;

import com.tencent.ilive.litelivelistview.LiteLiveListView;

public class PostLayoutRunnable implements Runnable {
    public final LiteLiveListView listView;

    public PostLayoutRunnable(LiteLiveListView listView) {
        this.listView = listView;
    }

    @Override
    public void run() {
        LiteLiveListView.runPostLayout(listView);
    }
}
