/*
 * Reports a successful server connection to an ExtendedListener. When that listener is also an
 * ExtendedPlayerCallback, it is passed the session id as well.
 */
package app.live.event;

import com.tencent.live2.V2TXLiveDef;
import android.os.Bundle;


import app.live.core.ExtendedListener;
import player.callback.ExtendedPlayerCallback;

public class ConnectSuccessTask implements Runnable {
    public final long sessionId;
    public final Bundle extras;
    public final ExtendedListener observer;
    public final LiveEngine owner;

    public ConnectSuccessTask(LiveEngine owner, ExtendedListener observer, Bundle extras, long sessionId) {
        this.owner = owner;
        this.observer = observer;
        this.extras = extras;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The push status goes out first, with a fixed text message. The observer has no null
        // check here, so it must be set before the task runs.
        this.observer.onPushStatus(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess, "connected to the server successfully.", this.extras);
        ExtendedListener extendedListener = this.observer;
        // Listeners that are not an ExtendedPlayerCallback get only the status, and the session id
        // is dropped for them.
        if (extendedListener instanceof ExtendedPlayerCallback) {
            ((ExtendedPlayerCallback) extendedListener).onLong(this.sessionId);
        }
    }
}
