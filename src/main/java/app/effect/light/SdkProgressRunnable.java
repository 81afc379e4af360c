/*
 * Forwards the download progress percent, captured when the event arrived, to the listener saved
 * in the callback.
 */
package app.effect.light;

public class SdkProgressRunnable implements Runnable {
    public final int percent;
    public final SdkInitCallback callback;

    public SdkProgressRunnable(SdkInitCallback callback, int i) {
        this.callback = callback;
        this.percent = i;
    }

    @Override
    public void run() {
        this.callback.listener.onProgress(this.percent);
    }
}
