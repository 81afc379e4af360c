/*
 * Reports a play status, together with the reason it changed, to the listener of one player entry,
 * sending an empty Bundle as extras.
 */
package app.live.event;

import com.tencent.live2.V2TXLiveDef;
import android.os.Bundle;


import app.live.core.ParentPlayer;
import app.live.core.PlayListener;

public class NotifyPlayReasonTask implements Runnable {
    public final LiveEngine owner;
    public final LiveEngine.PlayerEntry player;
    public final V2TXLiveDef.V2TXLivePlayStatus playStatus;
    public final V2TXLiveDef.V2TXLiveStatusChangeReason statusReason;

    public NotifyPlayReasonTask(LiveEngine owner, LiveEngine.PlayerEntry player, V2TXLiveDef.V2TXLivePlayStatus playStatus, V2TXLiveDef.V2TXLiveStatusChangeReason statusReason) {
        this.owner = owner;
        this.player = player;
        this.playStatus = playStatus;
        this.statusReason = statusReason;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The entry itself must be non-null, because it is dereferenced without a check. Its
        // listener and player are read when the task runs, not when it is built.
        LiveEngine.PlayerEntry playerEntry = this.player;
        PlayListener listener = playerEntry.listener;
        ParentPlayer livePlayer = playerEntry.player;
        // Nothing is sent unless both the listener and the player are present. A fresh empty
        // Bundle is created for each call.
        if (listener != null && livePlayer != null) {
            listener.onPlayReason(livePlayer, this.playStatus, this.statusReason, new Bundle());
        }
    }
}
