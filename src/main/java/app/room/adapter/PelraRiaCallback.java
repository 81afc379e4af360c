/*
 * Dialog listener for PelraRiaModule where confirm and cancel behave the same: either button
 * triggers the module's SytaTo failure report.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.PelraRiaModule;

import ui.callback.Listener;

public class PelraRiaCallback implements Listener {

    public final PelraRiaModule owner;

    public PelraRiaCallback(PelraRiaModule owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        PelraRiaModule.triggerSytaToFailureReport(owner);
    }

    @Override
    public void onCancel() {
        PelraRiaModule.triggerSytaToFailureReport(owner);
    }

}
