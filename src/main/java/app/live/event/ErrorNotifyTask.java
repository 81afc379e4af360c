/*
 * Runnable that forwards an engine error to a listener, translating the numeric result code into
 * the listener's smaller code set.
 */
package app.live.event;

import app.live.ExtendedListener;

public class ErrorNotifyTask implements Runnable {

    public final LiveEngine engine;
    public final int code;
    public final ExtendedListener listener;
    public final String message;

    public ErrorNotifyTask(LiveEngine engine, int code, ExtendedListener listener, String message) {
        this.engine = engine;
        this.code = code;
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        // Translate the engine's result code into the listener's error code
        int errCode;
        // Only three codes map directly: -3324 becomes -7, -3322 becomes -6, 0 stays 0, and any
        // other value, such as -1000, collapses to -1.
        switch (code) {
            case -3324:
                errCode = -7;
                break;
            case -3322:
                errCode = -6;
                break;
            case 0:
                errCode = 0;
                break;
            default:
                errCode = -1;
                break;
        }

        // The listener is used without a null check and must be set.
        listener.onError(errCode, message);
    }
}
