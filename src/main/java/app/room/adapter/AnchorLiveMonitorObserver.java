package app.room.adapter;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.tencent.ilive.pages.room.bizmodule.AnchorLiveMonitorModule;

import app.live.netstats.StatsSnapshot;
import app.monitor.LiveMonitorState;

public class AnchorLiveMonitorObserver implements Observer<StatsSnapshot> {

    public final AnchorLiveMonitorModule liveMonitorModule;

    public AnchorLiveMonitorObserver(AnchorLiveMonitorModule module) {
        liveMonitorModule = module;
    }

    @Override
    public void onChanged(@Nullable StatsSnapshot statisticsData) {
        if (liveMonitorModule.getMonitorView() != null && statisticsData != null) {
            LiveMonitorState liveMonitorState = liveMonitorModule.getMonitorInfo(statisticsData);
            liveMonitorModule.getMonitorView().updateMonitorInfo(liveMonitorState);
        }
    }
}
