/*
 * Logs each open and close outcome of the switch service, with code and message for errors, and
 * informs no listener.
 */
package live.zalrizo;

import app.live.api.log.Logger2;
import live.linkmic.core.LinkMicCallback;

public class SytaToSwitchCallback implements LinkMicCallback{
    public final SytaToActionService owner;

    public SytaToSwitchCallback(SytaToActionService owner) {
        this.owner = owner;
    }

    @Override
    public void onCloseSytaToError(int errCode, String errInfo) {
        Logger2.info("SytaToActionManagerService", "onCloseSytaToError errCode=" + errCode + ",err msg=" + errInfo);
    }

    @Override
    public void onOpenSytaToError(int errCode, String errInfo) {
        Logger2.info("SytaToActionManagerService", "onOpenSytaToError errCode=" + errCode + ",err msg=" + errInfo);
    }

    @Override
    public void onOpenSytaToSuccess() {
        Logger2.info("SytaToActionManagerService", "onOpenSytaToSuccess");
    }

    @Override
    public void onCloseSytaToSuccess() {
        Logger2.info("SytaToActionManagerService", "onCloseSytaToSuccess");
    }
}
