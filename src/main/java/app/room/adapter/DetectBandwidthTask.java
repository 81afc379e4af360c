package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;

import app.common.TaskScheduler;
import app.ratereport.RateReporter;
import app.roominfo.model.RoomAudienceInfo;

/**
 * Periodic bandwidth check. Every path except a missing current item reposts the module's
 * autoLevelRunnable after the detect interval. Returning without posting stops the cycle.
 */
public class DetectBandwidthTask implements Runnable {
    public final AnchorChangeVideoRateModule module;

    public DetectBandwidthTask(AnchorChangeVideoRateModule module) {
        this.module = module;
    }

    @Override
    public void run() {
        // Detection is refused while less than the detect interval has passed since lastCatonTm.
        // It is retried one interval later. With a 10000 ms interval and lastCatonTm 4000 ms ago,
        // this run is skipped and reposted.
        if (System.currentTimeMillis() - AnchorChangeVideoRateModule.getLastCatonTm(module)
                < AnchorChangeVideoRateModule.getDetectInterval(module)) {
            module.getLog().i("AnchorChangeVideoRateModule",
                    "detectNetBandWidth not allowed lastCatonTm = "
                          + AnchorChangeVideoRateModule.getLastCatonTm(module) + " duration = "
                          + (System.currentTimeMillis() - AnchorChangeVideoRateModule.getLastCatonTm(module)));
            TaskScheduler.postDelayed(module.autoLevelRunnable,
                    AnchorChangeVideoRateModule.getDetectInterval(module));
            return;
        }
        // With no current item the task ends without rescheduling.
        if (AnchorChangeVideoRateModule.getCurItem(module) == null) {
            module.getLog().i("AnchorChangeVideoRateModule",
                    "mCurItem == null");
            return;
        }
        if (AnchorChangeVideoRateModule.isAnchorLinking(module)) {
            module.getLog().i("AnchorChangeVideoRateModule",
                    "isAnchorLinking just return");
            TaskScheduler.postDelayed(module.autoLevelRunnable,
                    AnchorChangeVideoRateModule.getDetectInterval(module));
            return;
        }
        // Matching the first rate's level skips the speed test and only reschedules.
        if (AnchorChangeVideoRateModule.getCurRateItem(module).level == module.getFirstRate().level) {
            module.getLog().i("AnchorChangeVideoRateModule",
                    "mCurItem.level == ChangeVideoRateComponent.SUPER_HIGH is biggest just return");
            TaskScheduler.postDelayed(module.autoLevelRunnable,
                    AnchorChangeVideoRateModule.getDetectInterval(module));
            return;
        } else if (AnchorChangeVideoRateModule.getRateHelper(module) != null){
            RateReporter rateReport = AnchorChangeVideoRateModule.getRoomService(module).getRateReporter();
            RoomAudienceInfo audienceInfo = module.mIntent.audienceInfo;
            rateReport.reportSpeedTest(
                    audienceInfo.owner.uid,
                    audienceInfo.anchorInfo.uid,
                    audienceInfo.anchorInfo.uid
                       );
        }
        AnchorChangeVideoRateModule.setState(module, "开始测速");
        module.getLog().i("AnchorChangeVideoRateModule",
                "detectNetBandWidth");
        TaskScheduler.postDelayed(module.autoLevelRunnable,
                AnchorChangeVideoRateModule.getDetectInterval(module));
    }
}
