/*
 * Runs a one-second tick. While the owner is in the room, it samples quality, pushes a new status
 * to observers and reposts itself after 1000 ms; once the owner is out of the room it stops
 * rescheduling.
 */
package live.module.status;

import app.common.TaskScheduler;

public class ReportTask implements Runnable {
    public final AnchorLiveStatusModule owner;

    public ReportTask(AnchorLiveStatusModule owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (AnchorLiveStatusModule.isInRoom(this.owner)) {
            AnchorLiveStatusModule.reportQuality(this.owner);
            AnchorLiveStatusModule.pushStatus(this.owner, AnchorLiveStatusModule.buildStatus(this.owner));
            TaskScheduler.postDelayed(AnchorLiveStatusModule.getReportRunnable(this.owner), 1000);
        }
    }
}
