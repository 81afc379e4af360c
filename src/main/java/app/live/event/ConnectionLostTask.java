/*
 * Runnable run when the connection drops: it marks the engine as reconnecting, reports a
 * reconnecting push status and the "onConnectionLost" event, then sets every known player, main
 * and secondary, to loading because buffering began.
 */
package app.live.event;

import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef;

import java.util.ArrayList;
import java.util.List;

import app.live.ExtendedListener;

public class ConnectionLostTask implements Runnable {

    public final LiveEngine engine;

    public ConnectionLostTask(LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        // Set first so the flag is already true while the notifications below run.
        LiveEngine.setReconnecting(engine, true);

        final ExtendedListener listener = LiveEngine.getListener(engine);
        if (listener != null) {
            listener.onPushStatus(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusReconnecting, "reconnecting to the server.", new Bundle());
        }

        LiveEngine.notifyEvent(engine, "onConnectionLost");

        // Values of both player maps are gathered into one list so a single loop covers them; null
        // entries or entries without a handle are skipped.
        final List<LiveEngine.PlayerEntry> entries = new ArrayList<>();
        entries.addAll(LiveEngine.getMainPlayers(engine).values());
        entries.addAll(LiveEngine.getSecondaryPlayers(engine).values());
        for (LiveEngine.PlayerEntry entry : entries) {
            if (entry != null && entry.handle != null) {
                // Each player is reported twice, through the overload keyed by user only and the
                // one that also carries the handle's stream type.
                LiveEngine.notifyPlayStatus(engine, entry.handle.getUserId(), V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusLoading, V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonBufferingBegin);
                LiveEngine.notifyPlayStatus(engine, entry.handle.getUserId(), entry.handle.getStreamType(), V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusLoading, V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonBufferingBegin);
            }
        }
    }
}
