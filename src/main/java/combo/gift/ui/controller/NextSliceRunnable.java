/*
 * Hands one free time slice to a combo gift that does not already hold one. It asks the listener
 * how many slices are free and drops the pending key set when that set holds more keys than slices
 * in use. It then picks a random key from the gift map minus the pending keys and adds it to the
 * pending set if the listener accepts the allocation. Expired entries are removed after any run
 * that found a free slice.
 */
package combo.gift.ui.controller;

import com.tencent.ilive.uicomponent.combogiftcomponent.TimeSliceSetController;
import com.tencent.ilive.uicomponent.combogiftcomponent.TimeSliceSetController.GiftPlayInfo;
import com.tencent.ilive.uicomponent.combogiftcomponent.TimeSliceSetController.PlayKey;

import java.util.ArrayList;

public class NextSliceRunnable implements Runnable {
    public final TimeSliceSetController controller;

    public NextSliceRunnable(TimeSliceSetController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        int sliceAvailableCount = TimeSliceSetController.listenerOf(this.controller).onGetTimeSliceAvailableCount();
        if (sliceAvailableCount > 0) {
            int random;
            GiftPlayInfo info;
            // Slices in use is max minus available. With max 3 and 2 available, one slice is in
            // use, so a pending set of 2 keys is out of step and gets cleared.
            if (TimeSliceSetController.pendingPlayKeysOf(this.controller).size() > TimeSliceSetController.listenerOf(this.controller).onGetMaxTimeSliceCount() - sliceAvailableCount) {
                TimeSliceSetController.pendingPlayKeysOf(this.controller).clear();
                TimeSliceSetController.adapterOf(this.controller).getLogger().e("TimeSliceSetController", "nextTimeSlice:err, mRunningSliceGiftId.clear()");
            }
            ArrayList<PlayKey> keySet = new ArrayList(TimeSliceSetController.comboGiftInfoMapOf(this.controller).keySet());
            keySet.removeAll(TimeSliceSetController.pendingPlayKeysOf(this.controller));
            TimeSliceSetController.adapterOf(this.controller).getLogger().d("TimeSliceSetController", "nextTimeSlice mComboGiftInfoHashMap.size() = " + TimeSliceSetController.comboGiftInfoMapOf(this.controller).size() + " mRunningSliceGiftId = " + TimeSliceSetController.pendingPlayKeysOf(this.controller) + " keySet.size() = " + keySet.size());
            if (keySet.size() > 0) {
                // The index lies in 0..size-1, but the two ends get half weight. With 3 keys,
                // values in [0.5, 2.5) truncate to 0, 1 or 2 with odds 25%, 50% and 25%; with 1
                // key the index is always 0.
                random = (int) ((Math.random() * ((double) (keySet.size() - 1))) + 0.5d);
                PlayKey key = keySet.get(random);
                info = (GiftPlayInfo) TimeSliceSetController.comboGiftInfoMapOf(this.controller).get(key);
                boolean suc = TimeSliceSetController.listenerOf(this.controller).onNextSliceAllocated(info);
                TimeSliceSetController.adapterOf(this.controller).getLogger().d("TimeSliceSetController", "nextTimeSlice key.seq = " + PlayKey.getComboSeq(key) + " key.uin = " + PlayKey.getUin(key) + " isSuc = " + suc + " randomIndex = " + random);
                // Only an accepted allocation marks the gift as yielding and pending, so a refused
                // key can be picked again on the next run.
                if (suc) {
                    info.yielding = true;
                    TimeSliceSetController.pendingPlayKeysOf(this.controller).add(key);
                }
            }
            TimeSliceSetController.removeExpiredOf(this.controller);
        }
    }
}
