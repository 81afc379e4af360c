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

        // Record indicator turns to its alert form when nothing is sent (-2) or the upstream loss exceeds 20
        component.updateRecordView(state.jitterValue == -2 || state.packetCount > 20,
                state.timestamp);

        component.updateNetView(state.jitterValue, state.packetCount, state.frameRate);

        // The weak-signal update reads only the upstream loss.
        component.showWeakSignalTips(state.packetCount);
    }
}
