package app.network;

import android.os.Handler;
import android.os.Looper;

/**
 * Static helpers that run work on the main thread.
 */
public class ThreadUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Queues the runnable on the main thread, even when called from it.
     */
    public static void post(Runnable r) {
        mainHandler.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        mainHandler.postDelayed(r, delayMillis);
    }

    public static void postToMainThread(Runnable r) {
        post(r);
    }

    public static void postOnUiThread(Runnable r) {
        post(r);
    }

    /**
     * Runs the runnable at once when already on the main thread, else queues it there.
     */
    public static void runOnMainThread(Runnable r) {
        if (isMainThread()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    public static void runOnUiThread(Runnable r) {
        runOnMainThread(r);
    }

    /**
     * Queues the runnable on the main thread, where its callers update views and show toasts.
     */
    public static void execute(Runnable r) {
        post(r);
    }
}
