/*
 * Logs the start event, then forwards it to the listener saved in the callback.
 */
package app.effect.light;

import app.live.util.Logger2;

public class SdkStartRunnable implements Runnable {
    public final SdkInitCallback callback;

    public SdkStartRunnable(SdkInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger2.debug("LightEffectSdkInitService", "onStart");
        this.callback.listener.onStart();
    }
}
