/*
 * Passes network statistics snapshots to the anchor live-monitor view. The module turns each
 * snapshot into a monitor state, and the module's monitor view then displays it.
 */
package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorLiveMonitorModule;

import app.live.netstats.StatsSnapshot;
import app.live.component.monitorapi.LiveMonitorState;

public class AnchorLiveMonitorObserver implements Observer<StatsSnapshot> {

    public final AnchorLiveMonitorModule liveMonitorModule;

    public AnchorLiveMonitorObserver(AnchorLiveMonitorModule module) {
        liveMonitorModule = module;
    }

    @Override
    public void onChanged(@Nullable StatsSnapshot statisticsData) {
        // The update is skipped when the module has no monitor view yet or the snapshot is null.
        // The view is looked up again after the conversion instead of being held in a local.
        if (AnchorLiveMonitorModule.accessMonitorView(liveMonitorModule) != null && statisticsData != null) {
            LiveMonitorState liveMonitorState = AnchorLiveMonitorModule.accessToMonitorInfo(liveMonitorModule, statisticsData);
            AnchorLiveMonitorModule.accessMonitorView(liveMonitorModule).updateState(liveMonitorState);
        }
    }
}
