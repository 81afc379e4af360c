package e.n.v.a.e.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the engine's callbacks to the thread of the handler the user set. Without a handler (not
 * set, or cleared on release) the callback runs on the calling thread.
 */
public class HandlerDispatcher {

    /**
     * Queues the task on the handler, even when called on its own thread.
     */
    public static void post(Handler handler, Runnable task) {
        if (handler == null) {
            task.run();
            return;
        }
        handler.post(task);
    }

    /**
     * Runs the task at once when already on the handler's thread, else queues it there.
     */
    public static void runOnHandler(Handler handler, Runnable task) {
        if (handler == null || handler.getLooper() == Looper.myLooper()) {
            task.run();
            return;
        }
        handler.post(task);
    }
}
