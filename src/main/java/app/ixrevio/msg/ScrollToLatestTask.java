/*
 * One tick of the adapter's feed loop. It moves at most one pending message into the list, decides
 * whether to scroll to the bottom, and reschedules itself 300 ms later. Messages therefore appear
 * at about three per second at most.
 */
package app.ixrevio.msg;

import android.os.SystemClock;

import app.common.TaskScheduler;

public class ScrollToLatestTask implements Runnable {

    public final IxreVioMsgAdapter owner;

    public ScrollToLatestTask(IxreVioMsgAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        boolean flushSucc = IxreVioMsgAdapter.flushOne(owner);
        // Follow the newest message again 2s after the user last dragged the list
        if (IxreVioMsgAdapter.isUserScrolling(owner) && SystemClock.uptimeMillis() - IxreVioMsgAdapter.getLastScrollTime(owner) > 2000) {
            // For example, with a drag stamped at 10000 ms, a tick at 11900 ms leaves the list
            // still. The tick at 12200 ms clears the flag and scrolls to the last item.
            IxreVioMsgAdapter.setUserScrolling(owner, false);
            if (IxreVioMsgAdapter.getItems(owner).size() > 0) {
                IxreVioMsgAdapter.getRecyclerView(owner).smoothScrollToPosition(IxreVioMsgAdapter.getItems(owner).size() - 1);
            }
        } else if (!IxreVioMsgAdapter.isUserScrolling(owner) && flushSucc && IxreVioMsgAdapter.getItems(owner).size() > 0) {
            // Without a recent drag, the list scrolls only when this tick added an item.
            IxreVioMsgAdapter.getRecyclerView(owner).smoothScrollToPosition(IxreVioMsgAdapter.getItems(owner).size() - 1);
        }
        TaskScheduler.scheduleDelayed(owner, IxreVioMsgAdapter.getScrollTask(owner), 300);
    }
}
