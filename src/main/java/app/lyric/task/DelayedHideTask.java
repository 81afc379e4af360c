/*
 * Runnable that checks a component's auto-dismiss deadline: before the deadline it schedules the
 * component's reset runnable after a delay of 500, and at or after the deadline it posts the
 * component's hide runnable at once.
 */
package app.lyric.task;

import com.tencent.ilive.roomlikecomponent.TalvedexComponentImpl;

import app.common.TaskScheduler;

public class DelayedHideTask implements Runnable {

    public final TalvedexComponentImpl component;

    public DelayedHideTask(TalvedexComponentImpl impl) {
        this.component = impl;
    }

    @Override
    public void run() {
        // The test is strict, so reaching the deadline exactly counts as expired: with a deadline
        // of 10000, a clock of 9800 takes the delayed-reset branch, while 10000 takes the hide
        // branch.
        if (System.currentTimeMillis() < TalvedexComponentImpl.getAutoDismissTime(component)) {
            TaskScheduler.postDelayed(TalvedexComponentImpl.getResetRunnable(component), 500);
        } else {
            TaskScheduler.post(TalvedexComponentImpl.getHideLitRunnable(component));
        }
    }
}
