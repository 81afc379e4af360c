/*
 * Runs one step of the module's periodic bandwidth check and re-posts module.autoLevelRunnable
 * after autoLevelInterval so the check repeats. It skips the test while the last stall in
 * lastCatonTime is newer than the interval, while mAutoAdjustPending is set, or when the current
 * rate already has the first rate's level. Otherwise it asks the rate helper's quality reporter
 * for a speed test, if a helper exists, and sends a rate event. Every path re-posts except a null
 * currentRate, which returns without scheduling another run.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;

import app.common.TaskScheduler;
import app.roominfo.model.RoomAudienceInfo;

public class DetectBandwidthTask implements Runnable {
    public final AnchorChangeVideoRateModule module;

    public DetectBandwidthTask(AnchorChangeVideoRateModule module) {
        this.module = module;
    }

    @Override
    public void run() {
        // Example: with autoLevelInterval 10000 and a stall 4000 ms ago, 4000 < 10000, so the test
        // is deferred by one more interval.
        if (System.currentTimeMillis() - module.lastCatonTime
                < module.autoLevelInterval) {
            module.getLog().i("AnchorChangeVideoRateModule",
                    "detectNetBandWidth not allowed lastCatonTm = "
                          + module.lastCatonTime + " duration = "
                          + (System.currentTimeMillis() - module.lastCatonTime));
            TaskScheduler.postDelayed(module.autoLevelRunnable,
                    module.autoLevelInterval);
            return;
        }
        if (module.currentRate == null) {
            module.getLog().i("AnchorChangeVideoRateModule",
                    "mCurItem == null");
            return;
        }
        if (module.mAutoAdjustPending) {
            module.getLog().i("AnchorChangeVideoRateModule",
                    "isAnchorLinking just return");
            TaskScheduler.postDelayed(module.autoLevelRunnable,
                    module.autoLevelInterval);
            return;
        }
        if (module.currentRate.level == module.getFirstRate().level) {
            module.getLog().i("AnchorChangeVideoRateModule",
                    "mCurItem.level == ChangeVideoRateComponent.SUPER_HIGH is biggest just return");
            TaskScheduler.postDelayed(module.autoLevelRunnable,
                    module.autoLevelInterval);
            return;
        } else if (module.rateHelper != null){
            RoomAudienceInfo audienceInfo = module.roomComponentHolder.roomComponents;
            module.rateHelper.getQualityReporter().reportSpeedTest(
                    audienceInfo.owner.uid,
                    audienceInfo.anchorInfo.uid,
                    audienceInfo.anchorInfo.uid
                       );
        }
        module.sendRateEvent("开始测速");
        module.getLog().i("AnchorChangeVideoRateModule",
                "detectNetBandWidth");
        TaskScheduler.postDelayed(module.autoLevelRunnable,
                module.autoLevelInterval);
    }
}
