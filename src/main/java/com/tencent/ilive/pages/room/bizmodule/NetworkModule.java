package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.view.View;

import com.tencent.ilive.base.component.ComponentFactory;

import app.common.TaskScheduler;
import app.live.api.process.ProcessInfo;
import app.live.ids2.ViewIds;
import app.room.adapter.NetworkDataUsageRunnable;
import app.room.adapter.NetworkWifiListener;
import app.room.view.AnchorRoomView;

/**
 * The room's network: the upload-quality hint (the AnchorRoomView component on network_state_slot,
 * watching while the room is entered), and warnings about mobile data use: once when the room is
 * first entered (NetworkDataUsageRunnable), and on each network change to a connection that is
 * not Wi-Fi (NetworkWifiListener, told by the network state service).
 */
public class NetworkModule extends RoomBizModule {
    public AnchorRoomView networkView;
    public ProcessInfo networkService;
    public final NetworkWifiListener networkListener = new NetworkWifiListener(this);
    public final Runnable dataUsageTask = new NetworkDataUsageRunnable(this);

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        View slot = getRootView() != null ? getRootView().findViewById(ViewIds.network_state_slot) : null;
        if (slot != null) {
            ComponentFactory.ComponentBuilder<AnchorRoomView> builder = getComponentFactory().getBuilder(AnchorRoomView.class);
            builder.setRootView(slot);
            networkView = builder.build();
        }
        networkService = getRoomEngine().getService(ProcessInfo.class);
        if (networkService != null) {
            networkService.addListener(networkListener);
        }
    }

    @Override
    public void onEnterRoom(boolean firstTime) {
        super.onEnterRoom(firstTime);
        if (networkView != null) {
            networkView.onStart();
        }
        if (firstTime) {
            TaskScheduler.post(dataUsageTask);
        }
    }

    @Override
    public void onExitRoom(boolean finished) {
        super.onExitRoom(finished);
        if (networkView != null) {
            networkView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TaskScheduler.removeCallbacks(dataUsageTask);
        if (networkService != null) {
            networkService.removeListener(networkListener);
        }
    }
}
