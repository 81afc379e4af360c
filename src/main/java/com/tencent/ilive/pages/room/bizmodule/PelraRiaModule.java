/*
 * Builds the link-mic operate component into its slot and wires it in both directions. Taps come
 * back through onOperateClick. The SytaToApi module, when present, reports state changes to
 * onSytaToStateChanged, which reads that module's open and linking states. From them it either
 * refreshes a link still in progress or sets the icon and posts an event. The registrations made
 * in onCreate are undone in onDestroy, and the landscape flag passed to the dialog comes from
 * setLandscape.
 */
package com.tencent.ilive.pages.room.bizmodule;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.base.component.ComponentFactory;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;
import com.tencent.ilive.pages.room.events.PelraRiaStateChangeEvent;
import com.tencent.ilive.pages.room.events.SytaToStateEvent;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToOpenState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.live.ids2.ViewIds;
import app.room.adapter.PelraRiaRequestCallback;
import app.room.adapter.PelraRiaStateObserver;
import app.room.fragment.RoomComponentHolder;
import app.sytato.core.SytaToCallback;
import app.live.biz.linkmicdata.SytaToApi;

/**
 * The link-mic button of the anchor room: its icon follows the room's link-mic state (closed,
 * open, linking), each state change is posted as a SytaToStateEvent (linkingState 1 = linking),
 * and a tap on the entrance opens the link-mic type dialog.
 */
public class PelraRiaModule extends RoomBizModule implements PelraRiaClickListener, SytaToCallback, SytaToStateListener {

    /**
     * Null when the service manager has no SytaToApi module; then no callback or listener is
     * registered, and onDestroy has nothing to remove.
     */
    public SytaToApi sytaToService;
    public PelraRiaComponent operateComponent;
    public RoomComponentHolder roomHolder;
    /**
     * False until setLandscape is first called; only used to pick the dialog's layout when the
     * entrance is tapped.
     */
    public boolean landscape;

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        roomHolder = getRoomComponentHolder();
        ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(PelraRiaComponent.class);
        builder.setRootView(getRootView().findViewById(ViewIds.link_mic_operate_slot));
        operateComponent = (PelraRiaComponent) builder.build();
        operateComponent.setClickListener(this);
        // The lookup may fail, so every later use in onCreate and onDestroy is guarded.
        sytaToService = getServiceManager().findModule(SytaToApi.class);
        if (sytaToService != null) {
            sytaToService.setSytaToCallback(this);
            sytaToService.addSytaToStateListener(this);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations from onCreate before the base teardown runs.
        if (sytaToService != null) {
            sytaToService.setSytaToCallback(null);
            sytaToService.removeSytaToStateListener(this);
        }
        super.onDestroy();
    }

    @Override
    public void onInitEvents() {
        super.onInitEvents();
        getEvent().observe(PelraRiaStateChangeEvent.class, new PelraRiaStateObserver(this));
    }

    @Override
    public void setLandscape(boolean isLandscape) {
        landscape = isLandscape;
    }

    @Override
    public void onOperateClick(PelraRiaClickListener.OperateType operateType) {
        // Only the entrance tap does anything; any other operate type is ignored.
        if (operateType == PelraRiaClickListener.OperateType.LINK_MIC_ENTRANCE) {
            operateComponent.showDialog((FragmentActivity) context, landscape);
        }
    }

    /**
     * inRoom: the state of the room just entered; a link still running (or the room still open
     * for links) is refreshed first. Otherwise the button shows the new state, linking before open.
     */
    @Override
    public void onSytaToStateChanged(boolean inRoom, SytaToStateListener.SytaToStateInfo info) {
        // A missing info object, or a component that was never built, leaves the icon and the
        // event bus untouched.
        if (info == null || operateComponent == null) {
            return;
        }
        SytaToOpenState openState = sytaToService.getOpenState();
        SytaToLinkingState linkingState = sytaToService.getLinkingState();
        // On room entry the icon is not set and no event is posted. For example, entering while
        // linkingState is LINGKING adds a PelraRiaRequestCallback and asks for a refresh. Entering
        // with UNOPEN and no link does nothing at all.
        if (inRoom) {
            if (linkingState == SytaToLinkingState.LINGKING || openState == SytaToOpenState.OPENING) {
                sytaToService.addCallback(new PelraRiaRequestCallback(this));
                sytaToService.refreshSytaTo();
            }
            return;
        }
        SytaToStateEvent event = new SytaToStateEvent();
        // Linking wins over the open state: LINGKING together with OPENING shows LINKING and posts
        // linkingState 1.
        if (linkingState == SytaToLinkingState.LINGKING) {
            operateComponent.setSytaToState(PelraRiaComponent.SytaToState.LINKING);
            event.linkingState = 1;
        } else {
            // An open state that is neither UNOPEN nor OPENING keeps the current icon but still
            // posts linkingState 0.
            if (openState == SytaToOpenState.UNOPEN) {
                operateComponent.setSytaToState(PelraRiaComponent.SytaToState.UNOPEN);
            } else if (openState == SytaToOpenState.OPENING) {
                operateComponent.setSytaToState(PelraRiaComponent.SytaToState.OPENING);
            }
            event.linkingState = 0;
        }
        // Posted on every change outside room entry, even when the icon did not change.
        getEventManager().post(event);
    }

    /**
     * Reports a link-mic attempt that failed (the failure prompt was answered).
     */
    public static void triggerSytaToFailureReport(PelraRiaModule module) {
        // Each call sends one event; unlike the other room reports here, it carries no program id.
        EventBuilder event = module.getServiceManager().getService(ReportService.class).newEvent();
        event.setTag("room_page");
        event.setSubCategory("直播间");
        event.setName("link_mic");
        event.setMessage("连麦");
        event.setKey("fail");
        event.setValue("连麦失败");
        event.send();
    }
}
