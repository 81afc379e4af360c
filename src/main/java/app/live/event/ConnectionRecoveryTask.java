/*
 * Runnable run when the connection returns, mirroring the lost-connection task: it clears the
 * engine's reconnecting flag, fires "onConnectionRecovery", reports a connect-success push status,
 * then sets every main and secondary player back to playing with buffering ended.
 */
package app.live.event;

import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLiveDef.V2TXLivePushStatus;

import java.util.ArrayList;
import java.util.List;

import app.live.ExtendedListener;

public class ConnectionRecoveryTask implements Runnable {

    public final LiveEngine engine;

    public ConnectionRecoveryTask(LiveEngine engine) {
        this.engine = engine;
    }

    @Override
    public void run() {
        LiveEngine.setReconnecting(engine, false);
        // Here the named event fires before the listener call, the reverse of the order used when
        // the connection is lost.
        LiveEngine.notifyEvent(engine, "onConnectionRecovery");

        final ExtendedListener listener = LiveEngine.getListener(engine);
        if (listener != null) {
            listener.onPushStatus(V2TXLivePushStatus.V2TXLivePushStatusConnectSuccess, "connect server success.", new Bundle());
        }

        final List<LiveEngine.PlayerEntry> entries = new ArrayList<>();
        entries.addAll(LiveEngine.getMainPlayers(engine).values());
        entries.addAll(LiveEngine.getSecondaryPlayers(engine).values());
        for (LiveEngine.PlayerEntry entry : entries) {
            if (entry != null && entry.handle != null) {
                // As on loss, each player gets both play-status overloads, one without and one
                // with its stream type, so these match the loading reports sent when the
                // connection dropped.
                LiveEngine.notifyPlayStatus(engine, entry.handle.getUserId(), V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying, V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonBufferingEnd);
                LiveEngine.notifyPlayStatus(engine, entry.handle.getUserId(), entry.handle.getStreamType(), V2TXLiveDef.V2TXLivePlayStatus.V2TXLivePlayStatusPlaying, V2TXLiveDef.V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonBufferingEnd);
            }
        }
    }
}
