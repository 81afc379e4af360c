/*
 * Forwards the failure event to the listener saved in the callback.
 */
package app.effect.light;

public class SdkFailRunnable implements Runnable {
    public final SdkInitCallback callback;

    public SdkFailRunnable(SdkInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.listener.onFail();
    }
}
