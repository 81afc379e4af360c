/*
 * Handles the result of a SytaTo close request made for PelraRiaModule; both outcomes go to the
 * module's log, the error code included on failure, and only failure changes any state.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.PelraRiaModule;

import app.sytato.core.SytaToCallback;
import app.sytato.core.SytaToRequestCallback;

public class PelraRiaRequestCallback extends SytaToRequestCallback {

    public final PelraRiaModule owner;

    public PelraRiaRequestCallback(PelraRiaModule owner) {
        this.owner = owner;
    }
    @Override
    public void onCloseSytaToSuccess() {
        owner.getLog().i("PelraRiaModule", "onStateChange--isFirstRequest--onCloseSytaToSuccess--");
    }

    @Override
    public void onCloseSytaToError(int errorCode, String errorMsg) {
        owner.getLog().i("PelraRiaModule", "onStateChange--isFirstRequest--onCloseSytaToError--" + "code=" + errorCode);
        // On error the SytaTo service's callback is set to null; success leaves whatever callback
        // is registered.
        owner.sytaToService.setSytaToCallback((SytaToCallback) null);
    }

}
