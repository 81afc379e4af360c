/*
 * Reacts to a click on the anchor's video-rate control in three steps. It may schedule
 * ModuleRefreshTask on the main thread, reports the current level when there is one, and always
 * refreshes the rate selector. The event's contents are never read.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;
import com.tencent.ilive.pages.room.events.AnchorClickVideoRateEvent;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.common.TaskScheduler;

public class AnchorVideoRateClickObserver implements Observer<AnchorClickVideoRateEvent> {
    public final AnchorChangeVideoRateModule module;

    public AnchorVideoRateClickObserver(AnchorChangeVideoRateModule m) {
        this.module = m;
    }

    @Override
    public void onChanged(@Nullable AnchorClickVideoRateEvent event) {
        // This is an identity (==) test, so the task is scheduled only when the first rate item is
        // the very object held as mPendingItem. The && keeps rateItems.get(0) from running when
        // getRateItems reports an empty list.
        if (AnchorChangeVideoRateModule.getRateItems(this.module).size() != 0 && this.module.rateItems.get(0) == this.module.mPendingItem) {
            TaskScheduler.runOnMain(new ModuleRefreshTask(this));
        }

        if (AnchorChangeVideoRateModule.getCurrentRate(this.module) != null) {
            EventBuilder reportEvent = this.module.getComponentContext().getService(ReportService.class).newEvent();
            reportEvent.setTag("room_page");
            reportEvent.setSubCategory("直播间");
            reportEvent.setName("definition");
            reportEvent.setMessage("清晰度");
            reportEvent.setKey("click");
            reportEvent.setValue("点击");
            // For example, a current rate of level 2 sends zt_int1 = 2.
            reportEvent.addKeyValue("zt_int1", AnchorChangeVideoRateModule.getCurrentRate(this.module).level);
            reportEvent.send();
        }

        AnchorChangeVideoRateModule.getRateSelector(this.module).refresh();
    }
}
