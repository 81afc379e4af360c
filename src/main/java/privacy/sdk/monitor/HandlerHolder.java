/*
 * Lazily starts one shared background HandlerThread and its Handler for postTask on first use.
 */
package privacy.sdk.monitor;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerHolder {

    public static volatile Handler handler;
    public static HandlerThread handlerThread;

    public static Handler getHandler() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second check stops two threads from each starting a thread.
        if (HandlerHolder.handler == null) {
            synchronized (PrivacyUtils.class) {
                if (HandlerHolder.handler == null) {
                    HandlerHolder.handlerThread = new HandlerThread("QMethodPrivacyProtect", 0);
                    HandlerHolder.handlerThread.start();
                    HandlerHolder.handler = new Handler(HandlerHolder.handlerThread.getLooper());
                }
            }
        }
        return HandlerHolder.handler;
    }
}
