package app.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Static helpers that run work on the main thread or on a shared background pool.
 */
public class ThreadUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final ExecutorService executor = Executors.newCachedThreadPool();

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
     * Runs the runnable on the background pool.
     */
    public static void execute(Runnable r) {
        executor.execute(r);
    }
}
