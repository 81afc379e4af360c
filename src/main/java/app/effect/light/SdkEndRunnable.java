/*
 * Logs the end event, then forwards it to the listener saved in the callback.
 */
package app.effect.light;

import app.live.util.Logger2;

public class SdkEndRunnable implements Runnable {
    public final SdkInitCallback callback;

    public SdkEndRunnable(SdkInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger2.debug("LightEffectSdkInitService", "onEnd");
        this.callback.listener.onEnd();
    }
}
