/*
 * Relays anchor-info UI callbacks to the anchor info module: a head click goes to its head handler
 * and a data-area click opens the data panel.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;
import com.tencent.ilive.uicomponent.anchorinfocomponentinterface.AnchorInfoCallback;

public class AnchorInfoListener implements AnchorInfoCallback {

    public final AnchorInfoModule anchorInfoModule;

    public AnchorInfoListener(AnchorInfoModule module) {
        this.anchorInfoModule = module;
    }

    @Override
    public void onClickUserHead() {
        this.anchorInfoModule.onClickUserHead();
    }

    @Override
    public void onDataShowAreaClick() {
        this.anchorInfoModule.openDataPanel();
    }

    /**
     * Follow clicks are accepted and ignored.
     */
    @Override
    public void onFollowClick() {
    }
}
