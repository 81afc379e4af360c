/*
 * Receives download events from ResLoader and re-posts each one through TaskScheduler as its own
 * Runnable, so the outer listener is called from the scheduler rather than from the downloader's
 * thread. Success is not forwarded directly; its Runnable first initialises the beauty SDK.
 */
package app.effect.light;

import android.content.Context;

import app.common.TaskScheduler;
import app.task.listener.TaskListener;
import app.task.listener.TaskListenerAdapter;

public class SdkInitCallback extends TaskListenerAdapter {
    public final Context context;
    public final EffectSdk sdk;
    public final TaskListener listener;

    public SdkInitCallback(EffectSdk sdk, TaskListener listener, Context context) {
        this.sdk = sdk;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onStart() {
        // Each event creates a new Runnable holding this callback, so events reach the listener in
        // posting order.
        TaskScheduler.post(new SdkStartRunnable(this));
    }

    @Override
    public void onProgress(int percent) {
        TaskScheduler.post(new SdkProgressRunnable(this, percent));
    }

    @Override
    public void onSuccess() {
        TaskScheduler.post(new SdkSuccessRunnable(this));
    }

    @Override
    public void onFail() {
        TaskScheduler.post(new SdkFailRunnable(this));
    }

    @Override
    public void onEnd() {
        TaskScheduler.post(new SdkEndRunnable(this));
    }
}
