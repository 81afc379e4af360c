/*
 * Turns video player callbacks into calls on the anchor video play module. Buffering and buffer
 * progress become numeric actions, render and size events trigger layout work, and player info
 * feeds the volume controller. The shared playerStarted flag is cleared on completion and error
 * and read on resume requests.
 */
package app.room.accompanywatch.listeners;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoPlayModule;
import com.tencent.ilivesdk.avpreloadservice_interface.ObdeTroTaskInterface;
import app.live.api.log.Logger2;
import app.live.sdk.player.PlayerInfo;
import app.live.sdk.player.PlayerListener;
import live.db.room.RoomInfo2;

public class VideoPlayerListener implements PlayerListener {

    private final AnchorVideoPlayModule module;

    public VideoPlayerListener(AnchorVideoPlayModule module) {
        this.module = module;
    }

    @Override
    public void onPlayerInfo(PlayerInfo playerInfo) {
        // The volume controller may be absent; player info is converted only when there is one to
        // receive it.
        if (module.volumeController != null) {
            RoomInfo2 roomInfo = module.toRoomInfo(playerInfo);
            module.volumeController.onRoomInfo(roomInfo);
        }
    }

    @Override
    public void onPreloadTask(ObdeTroTaskInterface preloadTask) {
        // do nothing
    }

    @Override
    public void onRenderStart() {
        // The layout is reset before it is fixed, so fixLayout starts from the reset state.
        module.resetLayout();
        module.fixLayout();
    }

    @Override
    public void onRenderSize(int width, int height) {
        // do nothing
    }

    @Override
    public void onCatonRecover() {
        Logger2.getInstance().warn("主播页面陪看视频播放卡顿恢复", "AnchorVideoPlayModule",
                "onPlayCatonRecover ");
    }

    @Override
    public void onStopBuffer() {
        // Buffer end sends action 4, the counterpart of the 3 sent when buffering starts.
        module.sendAction(4);
        if (module.logService != null) {
            module.logService.d("AnchorVideoPlayModule", "onStopBuffer ");
        }
    }

    @Override
    public void onComplete() {
        // Cleared before stopping, so a later resume request resumes playback rather than only
        // resending the video size.
        module.playerStarted = false;
        module.stopPlayback();
        Logger2.getInstance().info("主播页面陪看视频播放结束", "AnchorVideoPlayModule",
                "video play complete");
    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onResumeRequest() {
        // Example: after onComplete or onError the flag is false, so a resume request calls
        // resumePlayback. While the flag is still true, only the video size event is sent again.
        if (module.playerStarted) {
            module.sendVideoSizeEvent();
        } else {
            module.resumePlayback();
        }
    }

    @Override
    public void onSeiData(byte[] data) {
        // do nothing
    }

    @Override
    public void onStartBuffer() {
        module.sendAction(3);
        if (module.logService != null) {
            module.logService.d("AnchorVideoPlayModule", "onStartBuffer ");
        }
    }

    @Override
    public void onStop() {
        // do nothing
    }

    @Override
    public void onRelease() {
        // do nothing
    }

    @Override
    public void onError(int code, String msg) {
        module.playerStarted = false;
        // The player's error code itself is sent as the player state.
        module.sendPlayerState(code);
        Logger2.getInstance().warn("主播页面陪看视频播放失败", "AnchorVideoPlayModule",
                "onError " + code + " msg " + msg);
    }

    @Override
    public void onPositionChanged(long position) {
        // do nothing
    }

    @Override
    public void onLoadedBytes(long bytes) {
        // do nothing
    }

    @Override
    public void onVideoSizeChanged(long width, long height) {
        module.refreshLayout();
        if (module.logService != null) {
            module.logService.d("AnchorVideoPlayModule", "onVideoSizeChanged " + width + " msg " + height);
        }
    }

    @Override
    public void onCaton() {
        Logger2.getInstance().warn("主播页面陪看视频播放卡顿", "AnchorVideoPlayModule",
                "onPlayCaton ");
    }

    @Override
    public void onBufferProgress(int progress) {
        // Only a progress of exactly 100 sends action 7; any other value, such as 99 or 0, sends
        // action 8.
        if (progress == 100) {
            module.sendAction(7);
        } else {
            module.sendAction(8);
        }
    }
}
