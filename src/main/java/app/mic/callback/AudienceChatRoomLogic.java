/*
 * Runs the audience side of the multi-seat chat room. It tracks which seat, if any, the logged-in
 * user holds, moves between watching the CDN player and pulling the anchor's video through the
 * room controller, and keeps audio capture, the mute flag and listeners in step. Seat updates come
 * in through applyBizEvent to updateSeatState, which compares the previous seat (lastSeat) with
 * the new one to decide between joining AV chat, toggling the microphone or leaving. Joining takes
 * two steps: enterAvChat asks chatRoomApi for entry parameters, then EnterChatInfoCallback enters
 * the AV room or switches role. onEnter, onExit and onCustomData swap playback between RTC and CDN
 * and pass SEI bytes to the base class.
 */
package app.mic.callback;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.live.api.log.Logger2;
import app.session.AppSession;
import app.core.ServiceContainer;
import app.chatroom2.AnchorSeatInfo;
import app.chatroom2.AudienceSeatInfo;
import app.chatroom2.ChatRoomBizInfo;
import app.chatroom2.SeatLayout;
import app.live.framework.config.LiveSettings;
import live.db.room.VideoStreamInfo;
import app.roominfo.model.PlayerComponent;
import app.roominfo.model.PlayerMode;
import app.live.sdk.player.VideoPlayer;
import app.live.framework.player.VideoViewProvider;
import live.module.api.ControlListener;
import live.module.api.RectScaler;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudienceChatRoomLogic extends BaseChatRoomLogic implements VideoViewProvider.ViewListener {

    /**
     * Taken from the container and may be null; both of its uses check for that first.
     */
    public final VideoViewProvider rtcManager;
    /**
     * Gets onStart on invites, onFailed for a state-9 seat, onPause on mute changes and onEnable
     * on seat presence. It is iterated directly, so a listener must not add or remove itself
     * during a callback.
     */
    public final List<ControlListener> audienceListeners = Collections.synchronizedList(new ArrayList<ControlListener>());
    /**
     * The user's seat from the previous updateSeatState call, or null when not seated; compared
     * with the new seat to detect transitions.
     */
    public AudienceSeatInfo lastSeat;
    /**
     * Mirrors the last value given to setMuted; cleared on taking a seat and on leaving chat.
     */
    public boolean audienceMuted = false;
    /**
     * Last role passed to enterAvRoom or switchRole, 0 until one of them runs.
     */
    public int currentRole;
    /**
     * Blocks a second enterAvChat request while one is pending; EnterChatInfoCallback clears it on
     * success and on error.
     */
    public boolean isEnteringAv = false;
    /**
     * True between stopPlayerAndPullTrtc and switchToCdnStream; switchToCdnStream does nothing
     * while it is false.
     */
    public boolean isPullingTrtc = false;
    /**
     * Read once at construction; when true, enableAudioCapture leaves capture unchanged.
     */
    public boolean keepLiveAlive = false;
    /**
     * updateAnchorVideoLayout logs and returns while this is null.
     */
    public FrameLayout anchorVideoContainer;

    public AudienceChatRoomLogic(ServiceContainer container) {
        super(container);
        // keepLiveAlive keeps its false default when no LiveSettings service is registered.
        LiveSettings liveConfig = locator.getService(LiveSettings.class);
        if (liveConfig != null) {
            keepLiveAlive = liveConfig.isKeepLiveAlive();
        }
        rtcManager = container.getService(VideoViewProvider.class);
    }

    public static boolean setEnteringAv(AudienceChatRoomLogic logic, boolean entering) {
        logic.isEnteringAv = entering;
        return entering;
    }

    @Override
    public void enterChatRoom() {
        super.enterChatRoom();
        if (rtcManager != null) {
            rtcManager.addViewListener(this);
        }
        // Enters the AV room only when a current room id exists, as role 1 with the microphone
        // enabled and no stream url.
        if (isInChatRoom()) {
            Logger2.getInstance().info("TRTC音视频申请进房", "AudienceChatRoomLogic", "onEnterRoom");
            enterAvRoom(getCurrentRoomId(), null, true, 1);
        }
    }

    @Override
    public void exitChatRoom() {
        super.exitChatRoom();
        // leaveChatRoom runs only while running and leaveRoom only after the AV room was entered;
        // onStop always runs.
        if (running) {
            chatRoomApi.leaveChatRoom(chatRoomId, null);
        }
        if (avEntered) {
            roomController.leaveRoom();
        }
        roomController.onStop();
        if (rtcManager != null) {
            rtcManager.removeViewListener(this);
        }
    }

    @Override
    public void applyBizEvent(int event, ChatRoomBizInfo bizInfo) {
        updateSeatState(bizInfo);
    }

    @Override
    public void handleOtherEvent(int event, ChatRoomBizInfo bizInfo) {
        // Event 6 calls onStart on every listener. Event 5 shows the refused tip, re-enables
        // capture, clears the mute flag and reports a failed apply. Other events are ignored.
        if (event == 6) {
            Logger2.getInstance().info("收到邀请上麦push", "AudienceChatRoomLogic", "event_chat_invite");
            for (ControlListener callback : audienceListeners) {
                callback.onStart();
            }
        } else if (event == 5) {
            Logger2.getInstance().info("收到上麦申请被拒绝push", "AudienceChatRoomLogic", "event_chat_approve_refuse");
            toastHelper.showToast(ResourceIds.tip_request_chat_be_refused);
            enableAudioCapture();
            setMuted(false);
            jalneViaReporter.reportAudienceApply(false);
        }
    }

    @Override
    public void onChatRoomInfoRecover(ChatRoomBizInfo bizInfo) {
        super.onChatRoomInfoRecover(bizInfo);
        // Replays the info as event 17 if the AV room was already entered or no room id exists.
        // Otherwise it only stores the info, and onEnter replays it once entry completes with
        // userId 0.
        if (avEntered || !isInChatRoom()) {
            Logger2.getInstance().info("音视频异常恢复", "AudienceChatRoomLogic", "onChatRoomInfoRecovery");
            onBizEvent(17, bizInfo, 0L);
        } else {
            currentInfo = bizInfo;
        }
    }

    @Override
    public void updateRoomStatus(boolean inChat, ChatRoomBizInfo chatRoomInfo) {
        super.updateRoomStatus(inChat, chatRoomInfo);
        // Portrait fill mode is 1 while in chat and 0 otherwise.
        setPortraitFillMode(inChat);
        if (!inChat) {
            // currentInfo is cleared first, so when exitChatIfNeeded switches role,
            // updateAnchorVideoLayout(currentInfo) resets the anchor view to full size.
            currentInfo = null;
            if (audienceMuted) {
                setMuted(false);
            }
            exitChatIfNeeded();
        }
    }

    /**
     * A current seat in state 9 sends its label to every listener's onFailed and reports offline
     * as false. State 10 reports offline as true. Any other state, or a null seat, reports
     * nothing.
     */
    public final void applyMuteState(AudienceSeatInfo oldSeat, AudienceSeatInfo currentSeat) {
        if (currentSeat != null && currentSeat.audienceState == 9) {
            for (ControlListener callback : audienceListeners) {
                callback.onFailed(currentSeat.label);
            }
            jalneViaReporter.reportAudienceOffline(false);
        } else if (currentSeat != null && currentSeat.audienceState == 10) {
            jalneViaReporter.reportAudienceOffline(true);
        }
    }

    /**
     * Reports a successful apply only when the newly taken seat has state 2.
     */
    public final void onSeatStateChange(AudienceSeatInfo oldSeat, AudienceSeatInfo currentSeat) {
        if (currentSeat != null && currentSeat.audienceState == 2) {
            jalneViaReporter.reportAudienceApply(true);
        }
    }

    public final void updateSeatState(ChatRoomBizInfo bizInfo) {
        if (bizInfo == null || bizInfo.audienceSeatList == null) {
            return;
        }
        if (loginService.getLoginInfo() == null) {
            return;
        }
        long uid = loginService.getLoginInfo().uid;
        AudienceSeatInfo currentSeat = null;

        // The first seat whose user matches the logged-in uid wins; empty seats are skipped.
        for (AudienceSeatInfo seat : bizInfo.audienceSeatList) {
            if (seat.chatUser != null && seat.chatUser.uid == uid) {
                currentSeat = seat;
                break;
            }
        }
        // addListener is a side-effect-free check: a seat counts as held unless it is null or in
        // state 9, 10 or 11.
        boolean preSeat = addListener(lastSeat);
        boolean onSeat = addListener(currentSeat);
        // Held to not held exits chat. Not held to held enters AV chat and turns capture off. Held
        // to held acts only when the voiceState == 0 test flips between the two seats.
        if (!onSeat && preSeat) {
            applyMuteState(lastSeat, currentSeat);
            exitChatIfNeeded();
        } else if (onSeat) {
            if (audienceMuted) {
                setMuted(false);
            }
            // Only voiceState 0 enables the microphone. For example, last 0 and current 2 gives
            // true XOR false, so the mic is disabled and the muted-by-anchor tip shows.
            boolean nextState = currentSeat.voiceState == 0;
            if (!preSeat) {
                onSeatStateChange(lastSeat, currentSeat);
                enterAvChat(nextState);
                disableAudioCapture();
            } else if ((lastSeat.voiceState == 0) ^ nextState) {
                roomController.setMicEnabled(nextState);
                if (currentSeat.voiceState == 2) {
                    toastHelper.showToast(ResourceIds.tip_mute_by_anchor);
                }
                Logger2.getInstance().info("观众本地音视频静音状态变更", "AudienceChatRoomLogic", "current mute :" + !nextState + "，state :" + currentSeat.voiceState);
            }
        }
        // The anchor layout is recomputed from this info only while currentInfo is null.
        if (currentInfo == null) {
            updateAnchorVideoLayout(bizInfo);
        }
        // lastSeat is updated before listeners are told, so the next call compares against this
        // seat.
        lastSeat = currentSeat;
        boolean audienceOnLive = currentSeat != null;
        // Listeners get onEnable only when presence flips. Presence here means any matching seat,
        // even one in state 9, 10 or 11, unlike the held check above.
        if (running ^ audienceOnLive) {
            running = audienceOnLive;
            for (ControlListener callback : audienceListeners) {
                callback.onEnable(audienceOnLive);
            }
        }
    }

    public final void updateAnchorVideoLayout(ChatRoomBizInfo chatRoomInfo) {
        if (anchorVideoContainer == null) {
            Logger2.getInstance().info("更新连麦trtc布局失败", "AudienceChatRoomLogic", "mAnchorVideoContainer == null");
            return;
        }
        // With a seat layout, the container is shown and sized to the scaled rect, offset by its
        // left and top; for example, rect (100,200,500,800) gives 400x600 with margins 100 and
        // 200. Null info resets it to match_parent with no margins. Info without a layout changes
        // nothing.
        if (chatRoomInfo != null) {
            AnchorSeatInfo mixedLayout = chatRoomInfo.anchorSeatInfo;
            if (anchorVideoContainer != null && mixedLayout != null && mixedLayout.seatLayout != null) {
                SeatLayout layout = mixedLayout.seatLayout;
                anchorVideoContainer.setVisibility(View.VISIBLE);
                // The container must be attached, since its parent is cast to ViewGroup and
                // measured.
                ViewGroup container = (ViewGroup) anchorVideoContainer.getParent();
                Rect rect = RectScaler.scaleRect(container.getWidth(), container.getHeight(), chatRoomInfo.width, chatRoomInfo.height, layout);
                FrameLayout.MarginLayoutParams lp = (FrameLayout.MarginLayoutParams) anchorVideoContainer.getLayoutParams();
                lp.width = rect.right - rect.left;
                lp.height = rect.bottom - rect.top;
                lp.setMargins(rect.left, rect.top, 0, 0);
                anchorVideoContainer.setLayoutParams(lp);
            }
        } else {
            FrameLayout.MarginLayoutParams lp = (FrameLayout.MarginLayoutParams) anchorVideoContainer.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.setMargins(0, 0, 0, 0);
            anchorVideoContainer.setLayoutParams(lp);
        }
    }

    /**
     * Returns null for a guest, missing room info, an inactive room, a missing player component or
     * any player mode other than ROOM; otherwise returns the player component's room id.
     */
    public final String getCurrentRoomId() {
        if (loginService == null || loginService.isGuest()) {
            return null;
        }
        if (liveRoomService == null || liveRoomService.getLiveInfo() == null || liveRoomService.getLiveInfo().roomInfo == null) {
            return null;
        }
        if (!liveRoomService.getLiveInfo().roomInfo.active) {
            return null;
        }
        if (liveRoomService == null || liveRoomService.getLiveInfo().playerComponent == null) {
            return null;
        }
        if (liveRoomService.getLiveInfo().playerMode != PlayerMode.ROOM) {
            return null;
        }
        PlayerComponent component = liveRoomService.getLiveInfo().playerComponent;
        return component == null ? null : component.roomId;
    }

    /**
     * 进入音视频房间
     */
    public final void enterAvRoom(String rtcUserSig, String streamUrl, boolean micEnabled, int currentRole) {
        // A non-null signature is logged only as ***.
        Logger2.getInstance().info("观众进入音视频房间", "AudienceChatRoomLogic", "audienceAvEnterChat, role:" + currentRole + " ,rtcUserSig:" + (rtcUserSig == null ? "null" : "***") + ", streamId:" + streamUrl);
        VideoStreamInfo roomInfo = new VideoStreamInfo();
        // Login info and live room info are dereferenced here without checks, so callers must make
        // sure they exist.
        roomInfo.userId = loginService.getLoginInfo().uid;
        roomInfo.roomId = liveRoomService.getLiveInfo().roomInfo.roomId;
        roomInfo.groupId = liveRoomService.getLiveInfo().roomInfo.roomId;
        roomInfo.scene = 2;
        roomInfo.videoWidth = currentRole;
        roomInfo.videoHeight = 1;
        roomInfo.userSig = rtcUserSig;
        roomInfo.streamId = streamUrl;
        roomInfo.scaleMode = 1;
        roomInfo.micEnabled = micEnabled;
        // The role is recorded before entering, so a later switchRole to the same role is skipped.
        this.currentRole = currentRole;
        roomController.enterRoom(this.currentRole, roomInfo);
    }

    /**
     * 停止TRTC拉流，切回CDN播放
     */
    public final void switchToCdnStream() {
        Logger2.getInstance().info("切换流到CDN", "AudienceChatRoomLogic", "stopTRTCStreamAndRestartPlayer");
        if (locator == null) {
            return;
        }
        // Acts only after stopPlayerAndPullTrtc has set isPullingTrtc, so repeated exits restart
        // the player once.
        if (!isPullingTrtc) {
            Logger2.debug("AudienceChatRoomLogic", "current is disconnected");
            return;
        }
        if (anchorVideoContainer != null) {
            anchorVideoContainer.setVisibility(View.GONE);
        }
        isPullingTrtc = false;
        // The player is shown, reset, given its surface and prepared, in that order.
        VideoPlayer player = locator.getService(AVPlayerBuilderServiceInterface.class);
        if (player != null) {
            player.setPlayerVisibility(true);
            player.resetPlayer();
            player.setPlayerSurface();
            player.preparePlay();
        }
    }

    /**
     * Static forwarders that callback classes such as EnterChatInfoCallback call on this instance.
     */
    public static void doSwitchRole(AudienceChatRoomLogic logic, int role, String roomId, boolean micEnabled) {
        logic.switchRole(role, roomId, micEnabled);
    }

    public static void doEnterAvRoom(AudienceChatRoomLogic logic, String rtcUserSig, String streamUrl, boolean micEnabled, int role) {
        logic.enterAvRoom(rtcUserSig, streamUrl, micEnabled, role);
    }

    public static void doEnableAudioCapture(AudienceChatRoomLogic logic) {
        logic.enableAudioCapture();
    }

    /**
     * 切观众编码角色
     */
    public final void switchRole(int role, @Nullable String roomId, boolean micEnabled) {
        // An unchanged role is a no-op, so mic state and layout are left alone too; for example,
        // switchRole(1) while already in role 1 does not re-enable the mic.
        if (currentRole == role) {
            return;
        }
        Logger2.getInstance().info("切换房间角色", "AudienceChatRoomLogic", "switchRole:" + role);
        currentRole = role;
        roomController.setRole(currentRole, roomId);
        roomController.setMicEnabled(micEnabled);
        // With null currentInfo, the anchor view goes back to full size.
        updateAnchorVideoLayout(currentInfo);
    }

    public final void enableAudioCapture() {
        AppSession audienceChatStatusChecker = locator.getService(AppSession.class);
        // Capture is turned back on only when keepLiveAlive is false; disableAudioCapture has no
        // such check.
        if (audienceChatStatusChecker != null && !keepLiveAlive) {
            audienceChatStatusChecker.setCaptureEnabled(true);
        }
    }

    public final boolean addListener(AudienceSeatInfo newSeat) {
        return !(newSeat == null || newSeat.audienceState == 9
                || newSeat.audienceState == 10 || newSeat.audienceState == 11);
    }


    public boolean isInChatRoom() {
        return !TextUtils.isEmpty(getCurrentRoomId()) ;
    }

    /**
     * When a room id still exists, drops back to role 1 with the mic on and keeps the AV
     * connection. Otherwise it leaves the AV room and stops the heartbeat. Capture is re-enabled
     * in both cases, subject to keepLiveAlive.
     */
    public final void exitChatIfNeeded() {
        Logger2.getInstance().info("尝试处理ChatRoom退房", "AudienceChatRoomLogic", "handleExitChatIfNeed");
        if (isInChatRoom()) {
            switchRole(1, null, true);
        } else {
            exitAvChat();
        }
        enableAudioCapture();
    }

    public final void exitAvChat() {
        // The exit tip shows only if the AV room had been entered, but leaveRoom and stopHeartbeat
        // run regardless.
        if (avEntered) {
            toastHelper.showToast(ResourceIds.tip_exit_chat);
        }
        Logger2.getInstance().info("观众音视频下麦", "AudienceChatRoomLogic", "audienceAvExitChat");
        roomController.leaveRoom();
        stopHeartbeat();
    }

    public final void enterAvChat(boolean curMicEnabled) {
        if (loginService.getLoginInfo() == null) {
            return;
        }
        if (liveRoomService.getLiveInfo() == null || liveRoomService.getLiveInfo().roomInfo == null) {
            return;
        }

        if (isEnteringAv) {
            Logger2.getInstance().info("主播角色音视频上麦", "AudienceChatRoomLogic", "audienceAvEnterChat重复调用");
            return;
        }
        Logger2.getInstance().info("观众音视频上麦", "AudienceChatRoomLogic", "audienceAvEnterChat, mute:" + curMicEnabled);
        // The flag is set before the callback is registered, so a repeat call during the request
        // is rejected above.
        isEnteringAv = true;

        chatRoomApi.setSeatCallback(new EnterChatInfoCallback(this, curMicEnabled));
    }

    public final void disableAudioCapture() {
        AppSession audienceChatStatusChecker = locator.getService(AppSession.class);
        if (audienceChatStatusChecker != null) {
            audienceChatStatusChecker.setCaptureEnabled(false);
        }
    }

    public final void setMuted(boolean mute) {
        this.audienceMuted = mute;
        // Every listener's onPause gets the flag, even when it is unchanged.
        for (ControlListener callback : audienceListeners) {
            callback.onPause(mute);
        }
    }

    public final void setPortraitFillMode(boolean fill) {
        VideoPlayer live = services.getService(AVPlayerBuilderServiceInterface.class);
        // Does nothing if the player service is missing.
        if (fill) {
            if (live != null) {
                live.setPortraitVideoFillMode(1);
            }
        } else {
            if (live != null) {
                live.setPortraitVideoFillMode(0);
            }
        }
    }

    /**
     * 停止播放器，切换为TRTC拉流
     */
    public final void stopPlayerAndPullTrtc(ChatRoomBizInfo chatRoomInfo) {
        Logger2.getInstance().info("切换流到TRTC", "AudienceChatRoomLogic", "stopPlayerAndPullTRTCStream");
        if (locator == null) {
            return;
        }
        VideoPlayer player = locator.getService(AVPlayerBuilderServiceInterface.class);
        if (player != null) {
            // The CDN player is stopped and hidden before the anchor view is laid out and bound,
            // and isPullingTrtc then lets switchToCdnStream undo this.
            player.stopPlay();
            player.setPlayerVisibility(false);
        }
        updateAnchorVideoLayout(chatRoomInfo);
        isPullingTrtc = true;
        // The anchor's uid, as a string, identifies the remote stream bound into
        // anchorVideoContainer.
        String anchorId = String.valueOf(liveRoomService.getLiveInfo().roomInfo.anchorUid);
        roomController.bindRemoteView(anchorId, anchorVideoContainer);
    }

    @Override
    public void onEnter(long userId, String roomId) {
        super.onEnter(userId, roomId);
        // Only userId 0 triggers the switch to RTC; any other id only reaches the base handler.
        if (userId == 0L) {
            stopPlayerAndPullTrtc(currentInfo);
            //进房完成后需要重新同步连麦状态
            if (currentInfo != null) {
                Logger2.getInstance().info("音视频异常恢复", "AudienceChatRoomLogic", "onAVEnterRoom");
                onBizEvent(17, currentInfo, 0L);
            }
        }
    }

    @Override
    public void onExit(int reason) {
        super.onExit(reason);
        // Every exit asks for CDN playback, which switchToCdnStream ignores unless RTC was being
        // pulled.
        switchToCdnStream();
    }

    @Override
    public void onCustomData(byte[] data) {
        // The custom data bytes go straight to the base SEI handler.
        handleChatRoomSei(data);
    }
}
