/*
 * Runnable that applies a status change to LebPlayer's lastPlayStatus when PlayStatusRules allows
 * the move from the current lastPlayStatus. It then reports the change through onPlayStatusUpdated
 * with an empty Bundle.
 */
package media.live.player.leb;

import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef.V2TXLivePlayStatus;
import com.tencent.live2.V2TXLiveDef.V2TXLiveStatusChangeReason;

import media.live.player.common.PlayStatusRules;

public class PlayStatusChangeTask implements Runnable {
    public final LebPlayer player;
    public final V2TXLivePlayStatus status;
    public final V2TXLiveStatusChangeReason reason;

    public PlayStatusChangeTask(LebPlayer player, V2TXLivePlayStatus status, V2TXLiveStatusChangeReason reason) {
        this.player = player;
        this.status = status;
        this.reason = reason;
    }

    @Override
    public void run() {
        // A refused move leaves lastPlayStatus unchanged and notifies no one.
        if (!PlayStatusRules.isTransitionAllowed(LebPlayer.getLastPlayStatus(player), status, reason)) {
            return;
        }

        // Stored before the listener check, so the status still moves when no listener is set.
        LebPlayer.setLastPlayStatus(player, status);
        if (LebPlayer.getListener(player) != null) {
            LebPlayer.getListener(player).onPlayStatusUpdated(LebPlayer.getParentPlayer(player), LebPlayer.getLastPlayStatus(player), reason, new Bundle());
        }
    }
}
