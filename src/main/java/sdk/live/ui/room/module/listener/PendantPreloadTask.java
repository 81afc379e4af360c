/*
 * Runnable that starts bitmap loads for each pendant in the list whose imageUrl is not blank,
 * attaching a PendantImageLoadListener that logs each outcome.
 */
package sdk.live.ui.room.module.listener;

import com.tencent.ilive.commonpages.room.basemodule.BasePendantModule;

import app.common.ChineseNumberFormatter;
import app.pendant.api.PendantInfo;

import java.util.ArrayList;
import java.util.Iterator;

public class PendantPreloadTask implements Runnable {
    public final BasePendantModule module;
    /**
     * Raw list; each element is cast to PendantInfo in run, so any other element type throws
     * ClassCastException there.
     */
    public final ArrayList pendantList;

    public PendantPreloadTask(BasePendantModule module, ArrayList pendantList) {
        this.module = module;
        this.pendantList = pendantList;
    }

    @Override
    public void run() {
        Iterator iterator = this.pendantList.iterator();
        while(iterator.hasNext()) {
            PendantInfo pendant = (PendantInfo) iterator.next();
            if(!ChineseNumberFormatter.isBlank(pendant.imageUrl)) {
                this.module.getImageLoader().loadBitmapWithListener(pendant.imageUrl, this.module.M, new PendantImageLoadListener(this));
            }
        }
    }
}
