/*
 * Runs one tick of an on-screen countdown for a RecordComponentImpl and reschedules the
 * component's countDownTask one second later through TaskScheduler. While the count is positive,
 * it shows the countdown views with the current number and then decrements it. Once the count
 * reaches zero or below, it cancels the task, hides the countdown, shows the mark view and
 * notifies the listener if one is set.
 */
package app.live.ids;

import android.view.View;

import com.tencent.ilive.recordcomponent.RecordComponentImpl;

import app.common.TaskScheduler;

public class CountdownTask implements Runnable {
    public final RecordComponentImpl component;

    public CountdownTask(RecordComponentImpl component) {
        this.component = component;
    }

    @Override
    public void run() {
        // A count of 3 shows 3, 2 and 1 on three ticks, and the fourth run ends the countdown.
        if (RecordComponentImpl.getCountDown(component) <= 0) {
            TaskScheduler.cancel(component, component.countDownTask);
            RecordComponentImpl.getCountDownRoot(component).setVisibility(View.GONE);
            RecordComponentImpl.getMarkView(component).setVisibility(View.VISIBLE);
            if (RecordComponentImpl.getListener(component) != null) {
                RecordComponentImpl.getListener(component).onChanged();
            }
        } else {
            RecordComponentImpl.getCountDownView(component).setVisibility(View.VISIBLE);
            RecordComponentImpl.getCountDownRoot(component).setVisibility(View.VISIBLE);
            // The number shown is the value before decrementCountDown runs.
            RecordComponentImpl.getCountDownText(component).setText("" + RecordComponentImpl.getCountDown(component));
            RecordComponentImpl.decrementCountDown(component);
            TaskScheduler.schedule(component, component.countDownTask, 1000L);
        }
    }
}
