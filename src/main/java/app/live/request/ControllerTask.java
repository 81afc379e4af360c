/*
 * Runnable that, on each run, first calls forwardReportMediaInfo and then
 * forwardScheduleStatusCheck on the given MediaHeartController, in that order.
 */
package app.live.request;

public class ControllerTask implements Runnable {

    public final MediaHeartController controller;

    public ControllerTask(MediaHeartController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        MediaHeartController.forwardReportMediaInfo(controller);
        MediaHeartController.forwardScheduleStatusCheck(controller);
    }
}
