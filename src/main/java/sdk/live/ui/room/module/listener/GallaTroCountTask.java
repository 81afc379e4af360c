/*
 * Adds batches of counts into the module's pending-heart table, one key per list entry.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BaseGallaTroModule;

import app.live.room.spi.model.IntRange;

import java.util.ArrayList;

public class GallaTroCountTask implements Runnable {
    public final BaseGallaTroModule module;
    public final ArrayList list;
    public GallaTroCountTask(BaseGallaTroModule module, ArrayList arrayList) {
        this.module = module;
        this.list = arrayList;
    }

    @Override
    public void run() {
        for (int i = 0; i < this.list.size(); i++) {
            // Each entry's min is used as the key and its max as the amount to add.
            int key = ((IntRange) this.list.get(i)).min;
            int count = ((IntRange) this.list.get(i)).max;
            SynchronizedSparseArray<Integer> hearts = this.module.pendingHearts;
            // A missing or null stored count is treated as zero; for example, key 7 holding 3 plus
            // an entry (7, 2) stores 5.
            hearts.put(key, count + (hearts.get(key, 0) == null ? 0 : this.module.pendingHearts.get(key, 0)));
        }
    }
}
