/*
 * Reports a play error, with a message and extras, to the listener of one player entry.
 */
package app.live.event;

import android.os.Bundle;

import app.live.core.ParentPlayer;
import app.live.core.PlayListener;

public class PlayErrorTask implements Runnable {
    public final Bundle extras;
    public final String message;
    public final LiveEngine.PlayerEntry player;
    public final LiveEngine owner;

    public PlayErrorTask(LiveEngine owner, LiveEngine.PlayerEntry player, String message, Bundle extras) {
        this.owner = owner;
        this.player = player;
        this.message = message;
        this.extras = extras;
    }

    @Override // java.lang.Runnable
    public void run() {
        LiveEngine.PlayerEntry playerEntry = this.player;
        // A null entry, listener or player makes the task a no-op.
        if (playerEntry != null) {
            PlayListener listener = playerEntry.listener;
            ParentPlayer livePlayer = playerEntry.player;
            // The error code is always -1 here. Only the message and extras vary between tasks,
            // and the extras are passed as given, even if null.
            if (listener != null && livePlayer != null) {
                listener.onPlayError(livePlayer, -1, this.message, this.extras);
            }
        }
    }
}
