/*
 * Tells an ExtendedListener that the push connection was lost, appending the given reason to a
 * fixed prefix in the status message.
 */
package app.live.event;

import com.tencent.live2.V2TXLiveDef;
import android.os.Bundle;


import app.live.core.ExtendedListener;

public class DisconnectReasonTask implements Runnable {
    public final Bundle extras;
    public final ExtendedListener observer;
    public final String reason;
    public final LiveEngine owner;

    public DisconnectReasonTask(LiveEngine owner, ExtendedListener observer, String reason, Bundle extras) {
        this.owner = owner;
        this.observer = observer;
        this.reason = reason;
        this.extras = extras;
    }

    @Override // java.lang.Runnable
    public void run() {
        // For a reason of "timeout", the message reads "disconnect server reason:timeout". The
        // observer has no null check, so it must be non-null.
        this.observer.onPushStatus(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected, "disconnect server reason:" + this.reason, this.extras);
    }
}
