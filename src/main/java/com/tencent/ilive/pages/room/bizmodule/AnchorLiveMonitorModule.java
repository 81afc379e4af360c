/*
 * Shows live network statistics to the anchor. onCreate looks up the StatsLiveData service and
 * onCreateView builds the monitor component. Each show change then registers monitorObserver with
 * the service under lifecycleOwner. The observer is an adapter class; it reaches back through the
 * static accessors to the view and to toMonitorInfo, which turns a StatsSnapshot into a
 * LiveMonitorState.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.live.netstats.StatsLiveData;
import app.live.netstats.StatsSnapshot;
import com.tencent.videolivekaibo.R;

import com.tencent.ilive.base.component.ComponentFactory;
import app.live.component.monitorapi.AnchorLiveMonitorComponent;
import app.live.component.monitorapi.LiveMonitorState;
import app.room.adapter.AnchorLiveMonitorObserver;

public class AnchorLiveMonitorModule extends RoomBizModule {

    public AnchorLiveMonitorComponent monitorView;

    /**
     * Null when the service manager has no StatsLiveData module; onShowChanged then returns
     * without observing.
     */
    public StatsLiveData liveMonitorService;

    /**
     * A single observer instance, created with the module, so it exists before any show change and
     * the same object is handed over on every registration.
     */
    public final Observer<StatsSnapshot> monitorObserver = new AnchorLiveMonitorObserver(this);

    // 供回调类访问
    public static AnchorLiveMonitorComponent accessMonitorView(AnchorLiveMonitorModule module) {
        return module.monitorView;
    }

    public static LiveMonitorState accessToMonitorInfo(AnchorLiveMonitorModule module, StatsSnapshot statsSnapshot) {
        // Delegates to toMonitorInfo, so the callback class gets the same conversion without
        // calling the instance method directly.
        return module.toMonitorInfo(statsSnapshot);
    }

    @Override
    public void onCreateView() {
        ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(AnchorLiveMonitorComponent.class);
        builder.setView(getRootView().findViewById(R.id.anchor_monitor));
        monitorView = (AnchorLiveMonitorComponent)builder.build();
    }

    @Override
    public void onShowChanged(boolean show) {
        super.onShowChanged(show);
        if (liveMonitorService == null) {
            return;
        }

        // Runs on every show change, including when show is false, so visibility does not gate the
        // registration.
        liveMonitorService.observeStats(lifecycleOwner, monitorObserver);
    }

    @Override
    public void onActiveChanged(boolean active) {
        super.onActiveChanged(active);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        liveMonitorService = getServiceManager().findModule(StatsLiveData.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the eight fields one by one into a new state object; statsSnapshot must be non-null
     * or this throws.
     */
    public final LiveMonitorState toMonitorInfo(StatsSnapshot statsSnapshot) {
        LiveMonitorState monitorInfo = new LiveMonitorState();
        monitorInfo.timestamp = statsSnapshot.timestamp;
        monitorInfo.jitterValue = statsSnapshot.jitterValue;
        monitorInfo.frameRate = statsSnapshot.frameRate;
        monitorInfo.packetCount = statsSnapshot.packetCount;
        monitorInfo.delayValue = statsSnapshot.delayValue;
        monitorInfo.bitrateScale = statsSnapshot.bitrateScale;
        monitorInfo.lossCount = statsSnapshot.lossCount;
        monitorInfo.qualityLevel = statsSnapshot.qualityLevel;
        return monitorInfo;
    }
}
