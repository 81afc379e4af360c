/*
 * Wraps SwipeToLoadLayout's static reset call for one given layout as a Runnable, so it can be
 * posted and run later.
 */
package app.swipe.listener;

import com.tencent.videolite.android.component.refreshmanager.swipetoloadlayout.SwipeToLoadLayout;

public class SwipeResetTask implements Runnable {

    public final SwipeToLoadLayout swipeLayout;

    public SwipeResetTask(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    @Override
    public void run() {
        SwipeToLoadLayout.reset(swipeLayout);
    }
}
