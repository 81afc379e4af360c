/*
 * Receives the result of the closeSytaTo request sent by AnchorSytaToAVRunnable and reaches the
 * module through the runnable's own owner field.
 */
package app.room.adapter;

import app.sytato.core.SytaToCallback;
import app.sytato.core.SytaToRequestCallback;

/**
 *
 * @see AnchorSytaToAVRunnable#run()
 */
public class AnchorSytaToCloseCallback extends SytaToRequestCallback {

    public final AnchorSytaToAVRunnable owner;

    public AnchorSytaToCloseCallback(AnchorSytaToAVRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onCloseSytaToSuccess() {
        owner.owner.getLog().i("SytaTo|AnchorSytaToAVModule", "超时请求--closeSytaTo--onCloseSytaToSuccess--");
    }

    @Override
    public void onCloseSytaToError(int i, String s) {
        owner.owner.getLog().i("SytaTo|AnchorSytaToAVModule", "超时请求--closeSytaTo--onCloseSytaToError--");
        // Only the error path clears the presenter's SytaTo callback by setting it to null; the
        // success path leaves the registered callback in place.
        owner.owner.sytaToPresenter.setSytaToCallback((SytaToCallback) null);
    }

}
