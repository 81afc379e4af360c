/*
 * Drains the module's pending-heart table on the module's named thread handler, sending one heart
 * per tick and lowering that key's count.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseGallaTroModule;

import app.common.TaskScheduler;

public class GallaTroTask implements Runnable {
    public final BaseGallaTroModule module;
    public GallaTroTask(BaseGallaTroModule module) { this.module = module; }

    @Override
    public void run() {
        // Reschedules itself every 100 ms until the module is paused
        if (!module.paused) {
            // Rescheduling happens before the empty check, so the task keeps ticking while
            // unpaused even when there is nothing to send.
            TaskScheduler.getThreadHandler(BaseGallaTroModule.accessThreadName(module)).postDelayed(this, 100L);
        }
        if (module.pendingHearts.size() == 0) {
            return;
        }
        int count;
        // The bound of 1L lets the loop body run at most once per tick.
        for (int i = 0; i < 1L && module.pendingHearts.size() > 0; i++) {
            // Picks a random pending heart and consumes one of its count
            int index = (int) (Math.random() * (module.pendingHearts.size() - 1) + 0.5d);
            int keyAt = module.pendingHearts.keyAt(index);

            if (module.pendingHearts.get(keyAt) == null) {
                count = 0;
            }
            else {
                count = module.pendingHearts.get(keyAt);
            }
            BaseGallaTroModule.accessSendHeart(module, keyAt);
            int remaining = count - 1;
            // A count of 1 or less removes the key after its heart is sent; for example, 2 is
            // stored back as 1, and on a later tick 1 is removed.
            if (remaining <= 0) {
                module.pendingHearts.remove(keyAt);
            } else {
                module.pendingHearts.put(keyAt, remaining);
            }
        }
    }
}
