package wns.net.sdk.base.thread;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Messenger;

/**
 * A named thread with its own looper; messages posted to its handler go to the given callback.
 * The handler (and the messenger over it) exist once the thread has started.
 */
public class WnsHandlerThread {

    public final HandlerThread thread;
    public final Handler.Callback callback;
    public volatile Handler handler;
    public volatile Messenger messenger;

    public WnsHandlerThread(String name, boolean start, int priority, Handler.Callback callback) {
        this.thread = new HandlerThread(name, priority);
        this.callback = callback;
        if (start) {
            start();
        }
    }

    public synchronized void start() {
        if (handler != null) {
            return;
        }
        thread.start();
        handler = new Handler(thread.getLooper(), callback);
        messenger = new Messenger(handler);
    }

    public Handler getHandler() {
        if (handler == null) {
            start();
        }
        return handler;
    }

    public Messenger getMessenger() {
        getHandler();
        return messenger;
    }

    public Looper getLooper() {
        return getHandler().getLooper();
    }

    public Thread getThread() {
        return thread;
    }

    public void quit() {
        thread.quit();
    }
}
