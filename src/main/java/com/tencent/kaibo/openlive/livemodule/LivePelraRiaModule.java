/*
 * Connects the link-mic services to the single link-mic button. Both multi-link state events and
 * single-link state callbacks set the button's state and post a SytaToStateEvent with a
 * linkingState of 0 or 1. While the room reporter says a multi link is active, single-link
 * callbacks are ignored, so the multi-link events own the button.
 */
package com.tencent.kaibo.openlive.livemodule;

import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaClickListener;
import com.tencent.ilive.linkmicoperatecomponent_interface.PelraRiaComponent;
import com.tencent.ilive.pages.room.bizmodule.PelraRiaModule;
import com.tencent.ilive.pages.room.events.SytaToStateEvent;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToOpenState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;
import com.tencent.kaibo.openlive.events.MultiLinkMicShowDialogEvent;
import com.tencent.kaibo.openlive.events.MultiLinkMicStateEvent;
import com.tencent.kaibo.openlive.livecomponent.LiveSytaToButtonComponentImpl;

import app.live.biz.linkmicdata.SytaToApi;
import e.n.g.a.module.PelraRiaCallback;

/**
 * Maps multi-person link-mic state onto the single link-mic button and the SytaToStateEvent.
 */
public class LivePelraRiaModule extends PelraRiaModule {

    public static SytaToApi sytaToServiceOf(LivePelraRiaModule module) {
        return module.sytaToService;
    }

    @Override
    public void onBindEvents() {
        super.onBindEvents();
        getEventManager().subscribe(MultiLinkMicStateEvent.class, this::onMultiLinkStateChanged);
    }

    /**
     * operateComponent must be a LiveSytaToButtonComponentImpl. The mapping is inverted: incoming
     * state 1 gives an UNOPEN entrance button and event state 0, while incoming 0 gives a LINKING
     * multi-video button and event state 1. Any other value changes no button and still posts an
     * event whose linkingState keeps the new event's default.
     */
    public final void onMultiLinkStateChanged(MultiLinkMicStateEvent miviRexStateEvent) {
        if (miviRexStateEvent == null || operateComponent == null) {
            return;
        }

        SytaToStateEvent event = new SytaToStateEvent();
        getLog().i("LivePelraRiaModule", "onStateChange linkingState = " + miviRexStateEvent.linkingState);
        switch (miviRexStateEvent.linkingState) {
            case 1:
                ((LiveSytaToButtonComponentImpl) operateComponent).setOperateType(PelraRiaClickListener.OperateType.LINK_MIC_ENTRANCE);
                operateComponent.setSytaToState(PelraRiaComponent.SytaToState.UNOPEN);
                event.linkingState = 0;
                break;
            case 0:
                ((LiveSytaToButtonComponentImpl) operateComponent).setOperateType(PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK);
                operateComponent.setSytaToState(PelraRiaComponent.SytaToState.LINKING);
                event.linkingState = 1;
                break;
        }
        getEventManager().post(event);
    }

    @Override
    public void onOperateClick(PelraRiaClickListener.OperateType operateType) {
        super.onOperateClick(operateType);
        // Clicking the button in its multi-video mode, which state 0 above sets, posts a request
        // for the multi-link dialog.
        if (operateType == PelraRiaClickListener.OperateType.LINK_MULTI_VIDEO_LINK) {
            getEventManager().post(new MultiLinkMicShowDialogEvent(0));
        }
    }

    @Override
    public void onSytaToStateChanged(boolean inRoom, SytaToStateListener.SytaToStateInfo info) {
        // 多人连带逻辑不需要
        if (roomHolder != null && roomHolder.getReporter().inMultiLink) {
            getLog().i("LivePelraRiaModule", "ignore onStateChange,in multi link!");
            return;
        }
        if (info == null || operateComponent == null) {
            return;
        }

        SytaToOpenState openState = sytaToService.getOpenState();
        SytaToLinkingState linkingState = sytaToService.getLinkingState();
        // In the room, a linking or opening state is not mapped here. The module registers a
        // callback, asks the service to refresh, and posts no event.
        if (inRoom) {
            if (linkingState == SytaToLinkingState.LINGKING || openState == SytaToOpenState.OPENING) {
                sytaToService.addCallback(new PelraRiaCallback(this));
                sytaToService.refreshSytaTo();
            }
        } else {
            SytaToStateEvent event = new SytaToStateEvent();
            getLog().i("LivePelraRiaModule", "onStateChange linkingState = " + linkingState);

            // Out of the room, linking maps to LINKING with event state 1. Otherwise UNOPEN and
            // OPENING map directly, any other open state leaves the button as it was, and the
            // event carries 0.
            if (linkingState == SytaToLinkingState.LINGKING) {
                operateComponent.setSytaToState(PelraRiaComponent.SytaToState.LINKING);
                event.linkingState = 1;
            } else {
                if (openState == SytaToOpenState.UNOPEN) {
                    operateComponent.setSytaToState(PelraRiaComponent.SytaToState.UNOPEN);
                } else if (openState == SytaToOpenState.OPENING) {
                    operateComponent.setSytaToState(PelraRiaComponent.SytaToState.OPENING);
                }
                event.linkingState = 0;
            }
            getEventManager().post(event);
        }
    }
}
