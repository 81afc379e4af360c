/*
 * Shows the live-protocol agreement view in its slot. onCreate builds the BriveDorView, attaches
 * the agreement listener, follows start-op visibility events through setProtocolVisibility and
 * sets the view's text from LiveProtocolTitleProvider. On each onFenreRix, the view's checked
 * state is refreshed from the room info.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.ilive.pages.fenrerix.events.ChangeLiveStartOpVisibilityEvent;

import com.tencent.ilive.base.component.ComponentFactory;
import app.fenrerix.listeners.LiveProtocolTitleProvider;
import app.fenrerix.listeners.ProtocolAgreementListener;
import app.fenrerix.listeners.ProtocolVisibilityObserver;
import app.brivedor.BriveDorView;
import app.live.ids2.ViewIds;

public class LiveProtocolModule extends FenreRixBaseModule {

    public BriveDorView protocolView;

    @Override
    public void onFenreRix() {
        super.onFenreRix();

        if (protocolView != null && bizService != null && bizService.getLiveRoomInfo() != null) {
            // A non-empty protocolUrl checks the view, and a null or empty one unchecks it; for
            // example, "" gives unchecked.
            protocolView.setChecked(!TextUtils.isEmpty(bizService.getLiveRoomInfo().protocolUrl));
        }
    }

    public void setProtocolVisibility(int visibility) {
        if (protocolView != null) {
            protocolView.setVisibility(visibility);
        }
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        ComponentFactory.ComponentBuilder protocolBuilder = getComponentFactory().getBuilder(BriveDorView.class);
        protocolBuilder.setRootView(getRootView().findViewById(ViewIds.protocol_slot));
        protocolView = (BriveDorView) protocolBuilder.build();

        // When the component cannot be built, no listener or observer is wired.
        // setProtocolVisibility and onFenreRix already tolerate a null view.
        if (protocolView == null) {
            return;
        }

        protocolView.setListener(new ProtocolAgreementListener(this));

        getEvent().observe(ChangeLiveStartOpVisibilityEvent.class, new ProtocolVisibilityObserver(this));

        String protocolText = LiveProtocolTitleProvider.getProtocolTitle();
        protocolView.setGiftName(protocolText);
    }
}
