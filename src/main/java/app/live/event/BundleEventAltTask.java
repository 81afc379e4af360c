/*
 * Delivers one event code, message and extras to an ExtendedListener when run, so the notification
 * can be posted to another thread as a Runnable.
 */
package app.live.event;

import android.os.Bundle;

import app.live.core.ExtendedListener;

public class BundleEventAltTask implements Runnable {
    public final int code;
    public final Bundle extras;
    public final String message;
    public final ExtendedListener observer;
    public final LiveEngine owner;

    public BundleEventAltTask(LiveEngine owner, ExtendedListener observer, int code, String message, Bundle extras) {
        this.owner = owner;
        this.observer = observer;
        this.code = code;
        this.message = message;
        this.extras = extras;
    }

    @Override // java.lang.Runnable
    public void run() {
        ExtendedListener extendedListener = this.observer;
        // A null observer turns the task into a no-op.
        if (extendedListener != null) {
            int i = this.code;
            String str = this.message;
            Bundle bundle = this.extras;
            // Null extras are replaced with a new empty Bundle, so onEvent never gets null extras
            // from this task.
            if (bundle == null) {
                bundle = new Bundle();
            }
            extendedListener.onEvent(i, str, bundle);
        }
    }
}
