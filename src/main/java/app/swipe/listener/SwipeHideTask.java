/*
 * Wraps SwipeToLoadLayout's static hide call for one given layout as a Runnable, so it can be
 * posted and run later.
 */
package app.swipe.listener;

import com.tencent.videolite.android.component.refreshmanager.swipetoloadlayout.SwipeToLoadLayout;

public class SwipeHideTask implements Runnable {

    public final SwipeToLoadLayout swipeLayout;

    public SwipeHideTask(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public void run() {
        SwipeToLoadLayout.hide(swipeLayout);
    }
}
