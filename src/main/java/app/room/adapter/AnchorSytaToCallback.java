/*
 * Forwards the SytaTo panel's close callback to AnchorSytaToAVModule, so closing the panel
 * triggers the module's silent warning report.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorSytaToAVModule;

import app.sytato.api.SytaToPanel;

public class AnchorSytaToCallback implements SytaToPanel.CloseCallback {

    public final AnchorSytaToAVModule owner;

    public AnchorSytaToCallback(AnchorSytaToAVModule owner) {
        this.owner = owner;
    }

    @Override
    public void onClose() {
        owner.reportSilentWarning();
    }
}
