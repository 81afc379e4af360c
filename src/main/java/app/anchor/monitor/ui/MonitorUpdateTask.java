package app.anchor.monitor.ui;

import android.view.View;

import app.live.component.monitorapi.LiveMonitorState;
import com.tencent.ilive.anchorlivemonitorcomponent.AnchorLiveMonitorComponentImpl;

/**
 * Pushes one LiveMonitorState snapshot into the component. Both fields are final, so a posted task
 * always reports the snapshot it was built with.
 */
public class MonitorUpdateTask implements Runnable {
    public final AnchorLiveMonitorComponentImpl component;
    public final LiveMonitorState state;

    public MonitorUpdateTask(AnchorLiveMonitorComponentImpl component, LiveMonitorState state) {
        this.component = component;
        this.state = state;
    }

    @Override
    public void run() {
        // The monitor view is shown before any indicator is forwarded.
        AnchorLiveMonitorComponentImpl.getMonitorView(component).setVisibility(View.VISIBLE);

        // Record indicator turns to its alert form when recording is idle (-2) or the net level exceeds 20
        component.updateRecordView(state.recordState == -2 || state.netLevel > 20,
                state.recordDuration);

        component.updateNetView(state.recordState, state.netLevel, state.speed);

        // The weak-signal update reads only netLevel.
        component.showWeakSignalTips(state.netLevel);
    }
}
