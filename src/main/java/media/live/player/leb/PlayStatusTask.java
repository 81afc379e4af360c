/*
 * Runnable that applies a status change to LebPlayer's playStatus when PlayStatusRules allows the
 * move from the current playStatus. It then reports the change through onPlayStatusChanged with an
 * empty Bundle.
 */
package media.live.player.leb;

import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef.V2TXLivePlayStatus;
import com.tencent.live2.V2TXLiveDef.V2TXLiveStatusChangeReason;

import media.live.player.common.PlayStatusRules;

public class PlayStatusTask implements Runnable {
    public final LebPlayer player;
    public final V2TXLivePlayStatus status;
    public final V2TXLiveStatusChangeReason reason;

    public PlayStatusTask(LebPlayer player, V2TXLivePlayStatus status, V2TXLiveStatusChangeReason reason) {
        this.player = player;
        this.status = status;
        this.reason = reason;
    }

    @Override
    public void run() {
        // A refused move leaves playStatus unchanged and sends no callback.
        if (!PlayStatusRules.isTransitionAllowed(LebPlayer.getPlayStatus(player), status, reason)) {
            return;
        }

        // Stored before the listener check, so the status still moves when no listener is set.
        LebPlayer.setPlayStatus(player, status);
        if (LebPlayer.getListener(player) != null) {
            LebPlayer.getListener(player).onPlayStatusChanged(LebPlayer.getParentPlayer(player), LebPlayer.getPlayStatus(player), reason, new Bundle());
        }
    }
}
