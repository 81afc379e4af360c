/*
 * Runnable that LebPlayer.notifyJitter posts. On event code 2026 it marks the first audio frame,
 * records a time tick under key 2033 for the stream, and posts a move to Playing through
 * postStatusChange, which changes playStatus.
 */
package media.live.player.leb;

import com.tencent.liteav.basic.module.TXCStatus;
import com.tencent.liteav.basic.util.TXCTimeUtil;
import com.tencent.live2.V2TXLiveDef.V2TXLivePlayStatus;
import com.tencent.live2.V2TXLiveDef.V2TXLiveStatusChangeReason;

public class FirstAudioFrameTask implements Runnable {
    public final LebPlayer player;
    public final int eventCode;

    public FirstAudioFrameTask(LebPlayer player, int eventCode) {
        this.player = player;
        this.eventCode = eventCode;
    }

    @Override
    public void run() {
        // The flag makes this one-shot: a second 2026 finds the flag already true and does
        // nothing.
        if (eventCode == 2026 && !LebPlayer.isFirstAudioFrameReceived(player)) {
            LebPlayer.logInfo(player, "onEvent: onRecvFirstAudioFrame.");
            LebPlayer.setFirstAudioFrameReceived(player, true);
            TXCStatus.a(LebPlayer.getStreamId(player), 2033, Long.valueOf(TXCTimeUtil.getTimeTick()));
            LebPlayer.postStatusChange(player, V2TXLivePlayStatus.V2TXLivePlayStatusPlaying,
                    V2TXLiveStatusChangeReason.V2TXLiveStatusChangeReasonLocalStarted);
        }
    }
}
