/*
 * Spreads a disconnect to every party a LiveEngine tracks: the push observer, each player listener
 * in the player and parent player maps, and finally the engine's result callback. All of them get
 * the same message. The observer and the players share one Bundle that carries the code.
 */
package app.live.event;

import com.tencent.live2.V2TXLiveDef;
import android.os.Bundle;


import app.live.core.ExtendedListener;
import app.live.core.ParentPlayer;
import app.live.core.PlayListener;

import java.util.ArrayList;
import java.util.List;

public class DisconnectAllTask implements Runnable {
    public final long code;
    public final String message;
    public final ExtendedListener observer;
    public final int status;
    public final LiveEngine owner;

    public DisconnectAllTask(LiveEngine owner, long code, ExtendedListener observer, String message, int status) {
        this.owner = owner;
        this.code = code;
        this.observer = observer;
        this.message = message;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public void run() {
        ParentPlayer livePlayer;
        Bundle extras = new Bundle();
        // The long code is narrowed to int for the bundle, which keeps only its low 32 bits. For
        // example, 4294967297 is stored as 1, while the result callback below still gets the full
        // long value.
        extras.putInt("code", (int) this.code);
        ExtendedListener extendedListener = this.observer;
        // The observer is optional and is told before any player.
        if (extendedListener != null) {
            extendedListener.onPushStatus(V2TXLiveDef.V2TXLivePushStatus.V2TXLivePushStatusDisconnected, this.message, extras);
        }
        // The two maps are copied into one list, regular players first. Entries missing a player
        // or a listener are skipped. The others get the status field as their error code, not the
        // code field.
        List<LiveEngine.PlayerEntry> players = new ArrayList<>();
        players.addAll(LiveEngine.getPlayers(this.owner).values());
        players.addAll(LiveEngine.getParentPlayers(this.owner).values());
        for (LiveEngine.PlayerEntry entry : players) {
            if (entry != null && (livePlayer = entry.player) != null) {
                PlayListener listener = entry.listener;
                if (listener != null) {
                    listener.onPlayError(livePlayer, this.status, this.message, extras);
                }
            }
        }
        // The result callback is fetched from the owner at run time and runs last, only if one is
        // set.
        LiveEngine.ResultCallback callback = LiveEngine.getResultCallback(this.owner);
        if (callback != null) {
            callback.onResult(this.code);
        }
    }
}
