/*
 * Runnable that, when run, asks the module's SytaTo presenter to close SytaTo, passing a close
 * callback that keeps a reference back to this runnable and, through it, the module.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.AnchorSytaToAVModule;

public class AnchorSytaToAVRunnable implements Runnable {

    public final AnchorSytaToAVModule owner;

    public AnchorSytaToAVRunnable(AnchorSytaToAVModule owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.sytaToStatePresenter != null) {
            // Each run sends one closeSytaTo request; its result arrives through
            // AnchorSytaToCloseCallback.
            owner.sytaToPresenter.closeSytaTo(new AnchorSytaToCloseCallback(this));
        }
    }

}
