package image.cache;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs UI work of the share feature on the main thread.
 */
public class MainThreadPoster {

    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        handler.post(task);
    }
}
