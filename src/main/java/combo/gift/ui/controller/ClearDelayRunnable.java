/*
 * Sweeps the controller's delayed-clear map and then re-posts itself 1000 ms later, so one start
 * keeps it polling every second. Each entry whose play time has run out is removed from the map
 * and passed to the controller's show-over step.
 */
package combo.gift.ui.controller;

import com.tencent.ilive.uicomponent.combogiftcomponent.TimeSliceSetController;
import com.tencent.ilive.uicomponent.combogiftcomponent.TimeSliceSetController.GiftPlayInfo;

import app.common.TaskScheduler;

import java.util.Iterator;

public class ClearDelayRunnable implements Runnable {
    public final TimeSliceSetController controller;

    public ClearDelayRunnable(TimeSliceSetController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        long nowTimeStamp = System.currentTimeMillis();
        Iterator it = TimeSliceSetController.delayClearMapOf(this.controller).values().iterator();
        while (it.hasNext()) {
            GiftPlayInfo playInfo = (GiftPlayInfo) it.next();
            // A timestamp of 0 is skipped, so such entries are never cleared by this sweep.
            if (playInfo.timestamp != 0) {
                long because = nowTimeStamp - playInfo.timestamp;
                // Example: timestamp 10000, now 13500 and duration 3000 give 3500 ≥ 3000, so the
                // entry is cleared.
                if (because >= TimeSliceSetController.playDurationOf(this.controller, playInfo.giftData)) {
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // the map's values are being walked.
                    it.remove();
                    TimeSliceSetController.showOverOf(this.controller, playInfo);
                    TimeSliceSetController.adapterOf(this.controller).getLogger().i("TimeSliceSetController", "mDelayClearRunnable clear seq:%d, uin:%d,exp:%d, durattion = %d", playInfo.giftData.comboSeq, playInfo.giftData.senderUin, nowTimeStamp - playInfo.timestamp, TimeSliceSetController.playDurationOf(this.controller, playInfo.giftData));
                }
            }
        }
        TaskScheduler.postDelayed(this.controller, this, 1000L);
    }
}
