/*
 * Sends one message and its extras as a play event to every player listener a LiveEngine holds,
 * covering both its player map and its parent player map.
 */
package app.live.event;

import android.os.Bundle;

import app.live.core.ParentPlayer;
import app.live.core.PlayListener;

import java.util.ArrayList;
import java.util.List;

public class BroadcastTask implements Runnable {
    public final String message;
    public final LiveEngine owner;
    public final Bundle extras;

    public BroadcastTask(LiveEngine owner, String message, Bundle extras) {
        this.owner = owner;
        this.message = message;
        this.extras = extras;
    }

    @Override // java.lang.Runnable
    public void run() {
        ParentPlayer livePlayer;
        // Both maps' values are copied into a fresh list, regular players first, and the loop
        // walks that list. An entry found in both maps is notified twice.
        List<LiveEngine.PlayerEntry> players = new ArrayList<>();
        players.addAll(LiveEngine.getPlayers(this.owner).values());
        players.addAll(LiveEngine.getParentPlayers(this.owner).values());
        for (LiveEngine.PlayerEntry entry : players) {
            // Entries without a player or a listener are skipped. Each other listener gets the
            // fixed code 2105 with the same message and extras.
            if (entry != null && (livePlayer = entry.player) != null) {
                PlayListener listener = entry.listener;
                if (listener != null) {
                    listener.onPlayEvent(livePlayer, 2105, this.message, this.extras);
                }
            }
        }
    }
}
