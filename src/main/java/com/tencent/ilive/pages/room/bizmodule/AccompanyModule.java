/*
 * Builds the anchor's accompaniment component into the operate slot of the room layout and wires
 * its clicks, status changes and keyboard events back to this module through adapter objects that
 * hold it. onCreate must run before onAccompanyClick, which uses the built component. On destroy,
 * the music manager service's event output is cleared.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;
import android.view.View;

import com.tencent.ilive.pages.room.events.KeyboardEvent;
import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;

import app.live.api.toast.ToastHelper;
import e.n.f.roomapi.RoomAdminService;
import app.ui.accompany.AccompanyView;
import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import app.live.ids2.ViewIds;
import app.room.adapter.AccompanyClickListener;
import app.room.adapter.AccompanyStatusListener;
import app.room.adapter.KeyboardObserver;

/**
 * 主播伴唱入口
 */
public class AccompanyModule extends RoomBizModule {
    public AccompanyView accompanyComponent;

    @Override
    public void onRoomEnter(boolean playbackMode) {
        super.onRoomEnter(playbackMode);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // The component is built against the operate_accompany_slot view. If the factory yields
        // null, onCreate returns before any listener or keyboard observer is registered, so none
        // of the later wiring happens.
        ComponentFactory.ComponentBuilder componentBuilder = getComponentFactory().newBuilder(AccompanyView.class);
        View componentView = getRootView().findViewById(ViewIds.operate_accompany_slot);
        componentBuilder.setRootView(componentView);
        accompanyComponent = (AccompanyView) componentBuilder.build();
        if (accompanyComponent == null) {
            return;
        }
        ((UIBaseComponent) accompanyComponent).setLifecycleOwner(lifecycleOwner);
        accompanyComponent.setAnchorView(getRootView().findViewById(ViewIds.accompany_lyrics_slot));
        // Configuration happens before the listeners are attached, so the status listener added
        // below only ever sees a component already anchored to the lyrics slot and muted.
        accompanyComponent.setMuted(true);
        getModuleEvent().observe(KeyboardEvent.class, new KeyboardObserver(this));
        accompanyComponent.setClickListener(new AccompanyClickListener(this));
        accompanyComponent.addStatusListener(new AccompanyStatusListener(this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        getServiceManager().getService(MusicManagerServiceInterface.class).clearEventOutput();
    }

    public void onAccompanyClick(){
        // While RoomAdminService reports watching, the click only shows a toast and the component
        // stays as it is.
        if (getServiceManager().getService(RoomAdminService.class).isWatching()) {
            getServiceManager().getService(ToastHelper.class).showToast("陪看开启中，此功能不可用", 1);
            return;
        }

        // Reached only when not watching; hiding the accompaniment view is the click's sole
        // effect.
        accompanyComponent.hideAccompany();
    }

}
