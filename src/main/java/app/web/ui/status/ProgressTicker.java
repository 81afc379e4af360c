/*
 * One step of the simulated progress: it reads the bar and adds the controller's increment. It
 * reposts itself with a delay of 1 until the increment is 0 or progress reaches 500.
 */
package app.web.ui.status;

import soltavex.thread.TaskRunner;
import web.progress.WebProgressBar;

public class ProgressTicker implements Runnable {
    public final ProgressBarController owner;

    public ProgressTicker(ProgressBarController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        WebProgressBar progressBar = ProgressBarController.getProgressBar(owner);
        // A destroyed controller has no bar, which ends the loop.
        if (progressBar == null) {
            return;
        }
        int currentProgress = progressBar.getProgress();
        int step = ProgressBarController.computeIncrement(owner, currentProgress);
        if (currentProgress < 500) {
            if (step > 0) {
                progressBar.setProgress(currentProgress + step);
                TaskRunner.postDelayed(this, 1L);
            }
        }
    }
}
