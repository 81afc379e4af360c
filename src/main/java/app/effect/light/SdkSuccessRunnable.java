/*
 * Turns a finished download into the final result: it runs initBeauty, then reports success or
 * failure to the listener depending on what it returns.
 */
package app.effect.light;

import app.live.util.Logger2;

public class SdkSuccessRunnable implements Runnable {
    public final SdkInitCallback callback;

    public SdkSuccessRunnable(SdkInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger2.debug("LightEffectSdkInitService", "start init beauty filter: " + EffectSdk.getEngine(callback.sdk).getResPath());
        String resPath = EffectSdk.getEngine(callback.sdk).getResPath();
        // The resource path serves both as the registered resource directory and as the folder
        // searched for the native libraries.
        boolean initSuc = callback.sdk.initBeauty(callback.context, "", resPath, resPath);
        Logger2.debug("LightEffectSdkInitService", "end init beauty filter");
        if (initSuc) {
            callback.listener.onSuccess();
        } else {
            callback.listener.onFail();
        }
    }
}
