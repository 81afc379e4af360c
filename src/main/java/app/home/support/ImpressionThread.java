/*
 * Lazily starts one background HandlerThread and a Handler bound to its looper. The static
 * postDelayed and removeCallbacks methods share that Handler, and each calls ensureStarted under
 * the class lock first.
 */
package app.home.support;

import android.os.Handler;
import android.os.HandlerThread;

public class ImpressionThread extends HandlerThread {
    public static Handler handler;
    public static ImpressionThread instance;

    public ImpressionThread() {
        super("ImpressionBackgroundThread", 0);
    }

    public synchronized static void ensureStarted() {
        if (instance == null) {
            instance = new ImpressionThread();
            instance.start();
            // getLooper waits until the started thread has prepared its looper, so start must run
            // before this line.
            handler = new Handler(instance.getLooper());
        }
    }

    public synchronized static void postDelayed(Runnable runnable, long delayMillis) {
        ensureStarted();
        handler.postDelayed(runnable, delayMillis);
    }

    public synchronized static void removeCallbacks(Runnable runnable) {
        ensureStarted();
        handler.removeCallbacks(runnable);
    }
}
