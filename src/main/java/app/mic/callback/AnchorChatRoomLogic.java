/*
 * Drives the host side of a multi-seat chat room on top of BaseChatRoomLogic. Host actions such as
 * starting, closing, approving, refusing, muting, inviting and kicking are forwarded to
 * chatRoomApi together with a callback object that holds this instance and the caller's callback.
 * Incoming events arrive through applyBizEvent and handleOtherEvent. They mark the room running
 * and AV-entered, re-lay out the local camera preview, report invite results and pass the
 * applicant count to the listeners in seatApplicants. updateRoomStatus ties entering and leaving
 * the room to preparing or detaching the room controller, showing or stopping the preview, and
 * starting or stopping the heartbeat.
 */
package app.mic.callback;

import android.graphics.Rect;
import android.view.ViewGroup;

import app.live.api.log.Logger2;
import app.network.ObjectUtils;
import app.common.DisplayUtils;
import app.core.ServiceContainer;
import app.chatroom2.AudienceCallback;
import app.chatroom2.AudienceSeatInfo;
import app.chatroom2.ChatRoomBizInfo;
import app.chatroom2.ChatUser;
import app.chatroom2.JoinCallback;
import app.chatroom2.MuteCallback;
import app.chatroom2.SeatInfo;
import app.chatroom2.SeatLayout;
import live.db.room.CameraPreview;
import live.db.room.LiveController;
import live.module.api.RectScaler;
import live.module.api.ValueListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AnchorChatRoomLogic extends BaseChatRoomLogic {

    /**
     * Written only through the static setChatting helper and read back by isChatting.
     */
    public boolean chatting;
    /**
     * Wrapped in Collections.synchronizedList; handleOtherEvent iterates over a copy, so a
     * listener can add or remove itself while it is being notified.
     */
    public List<ValueListener> seatApplicants = Collections.synchronizedList(new ArrayList<ValueListener>());
    /**
     * Replaced from bizInfo.anchorSeatInfo on every applyBizEvent call with non-null info, even
     * when that field is null.
     */
    public SeatInfo mediaInfo;

    public AnchorChatRoomLogic(ServiceContainer container) {
        super(container);
    }

    /**
     * Static setter that returns the value it stores, so it can be used inside an expression.
     */
    public static boolean setChatting(AnchorChatRoomLogic logic, boolean chatting) {
        logic.chatting = chatting;
        return chatting;
    }

    @Override
    public void enterChatRoom() {
        super.enterChatRoom();
        // Right after the base entry, hands chatRoomApi a MicStateCallback that has no inner
        // caller callback.
        setEnterListener(null);
    }

    public void closeChatRoom() {
        Logger2.getInstance().info("关闭多人聊天", "AnchorChatRoomLogic", "closeChatRoom");
        // The outcome is handled by MultiMicCloseCallback, which holds this instance; no local
        // state changes here.
        chatRoomApi.cancelApply(chatRoomId, new MultiMicCloseCallback(this));
    }

    /**
     * 开启多人聊天
     */
    public void startChatRoom(int type) {
        Logger2.getInstance().info("开启多人聊天", "AnchorChatRoomLogic", "startChatRoom");
        // Without login info or room info the request is dropped silently, and no callback is ever
        // created or called.
        if (loginService.getLoginInfo() == null) {
            return;
        }
        if (liveRoomService.getLiveInfo() == null || liveRoomService.getLiveInfo().roomInfo == null) {
            return;
        }
        chatRoomApi.requestSeat(type, new MultiMicInitCallback(this));
    }

    public void setEnterListener(MuteCallback callback) {
        // Each call passes a new MicStateCallback wrapping callback, which may be null, as it is
        // from enterChatRoom.
        chatRoomApi.setMuteCallback(new MicStateCallback(this, callback));
    }

    @Override
    public void applyBizEvent(int event, ChatRoomBizInfo bizInfo) {
        // Null info is ignored before any flag changes, so running and avEntered keep their
        // values.
        if (bizInfo == null) {
            return;
        }
        running = true;
        avEntered = true;
        // Event 16 re-lays out the preview and event 7 reports a successful invite. For any event
        // with non-null info, the anchor seat is stored afterwards.
        if (event == 16) {
            updatePreviewLayout(bizInfo);
        } else if (event == 7) {
            jalneViaReporter.reportInviteResult(true);
        }
        this.mediaInfo = bizInfo.anchorSeatInfo;
    }

    @Override
    public void handleOtherEvent(int event, ChatRoomBizInfo bizInfo) {
        // Unlike applyBizEvent, the flags are set before any null check, so even a null bizInfo
        // marks the room running and entered.
        running = true;
        avEntered = true;
        // Event 8 passes bizInfo to onInviteRefused, which tolerates null, and reports the invite
        // as refused. Event 3 needs non-null info.
        if (event == 8) {
            onInviteRefused(bizInfo);
            jalneViaReporter.reportInviteResult(false);
        } else if (event == 3 && bizInfo != null) {
            Logger2.getInstance().info("收到申请上麦push", "AnchorChatRoomLogic", "当前总申请人数：" + bizInfo.applyNum);
            // Iterating a snapshot copy lets a listener add or remove itself during onValue
            // without a ConcurrentModificationException.
            for (ValueListener callback : new ArrayList<ValueListener>(seatApplicants)) {
                callback.onValue(bizInfo.applyNum);
            }
        }
    }

    @Override
    public void onChatRoomInfoRecover(ChatRoomBizInfo bizInfo) {
        super.onChatRoomInfoRecover(bizInfo);
        // After the base recovery, the recovered info is replayed through onBizEvent as event 17,
        // with 0 as the third argument.
        onBizEvent(17, bizInfo, 0L);
    }

    @Override
    public void updateRoomStatus(boolean inChat, ChatRoomBizInfo chatRoomInfo) {
        super.updateRoomStatus(inChat, chatRoomInfo);
        // Entering prepares the room, lays out the preview and starts the heartbeat. Leaving
        // undoes these in reverse. roomController may be null, so both branches guard it.
        if (inChat) {
            if (roomController != null) {
                roomController.prepareRoom();
            }
            updatePreviewLayout(chatRoomInfo);
            startHeartbeat();
        } else {
            if (roomController != null) {
                roomController.detachListener();
            }
            hidePreview();
            stopHeartbeat();
        }
    }


    /**
     * 按主播位置布局更新本地预览
     */
    public final void updatePreviewLayout(ChatRoomBizInfo info) {
        Logger2.debug("AnchorChatRoomLogic", "updateAnchorPreviewLayout");
        LiveController liveCtrl = locator.getService(LiveController.class);
        if (liveCtrl == null) {
            return;
        }
        CameraPreview preview = liveCtrl.getCameraView();
        if (preview == null) {
            return;
        }
        // Returns quietly when the controller, preview, anchor seat or seat layout is missing, and
        // leaves the preview where it was.
        if (info.anchorSeatInfo == null || info.anchorSeatInfo.seatLayout == null) {
            return;
        }
        SeatLayout seatLayout = info.anchorSeatInfo.seatLayout;
        int showWidth;
        int showHeight;
        final ViewGroup container = preview.getPreviewContainer();
        // Sizes against the container's parent when the container is attached, and otherwise
        // against the full screen. For example, a 1080x1920 parent gives showWidth 1080 and
        // showHeight 1920.
        if (container != null && container.getParent() != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            showWidth = parent.getWidth();
            showHeight = parent.getHeight();
        } else {
            showWidth = DisplayUtils.getScreenWidth(context);
            showHeight = DisplayUtils.getScreenHeight(context);
        }
        // RectScaler receives the show area, the room's info.width and info.height, and the seat
        // layout; the Rect it returns becomes the preview bounds.
        Rect draw = RectScaler.scaleRect(showWidth, showHeight, info.width, info.height, seatLayout);
        preview.setPreviewRect(draw);
    }

    /**
     * The host actions below all follow one pattern: log, then call chatRoomApi with chatRoomId,
     * the uid and a callback object holding this instance and the caller's JoinCallback, which
     * gets the result.
     */
    public void agreeApply(long uid, JoinCallback joinCallback) {
        Logger2.getInstance().info("主播同意上麦申请", "AnchorChatRoomLogic", "uid: " + uid);
        chatRoomApi.kickUser(chatRoomId, uid, new AgreeMicCallback(this, joinCallback));
    }

    public void refuseApply(long uid, JoinCallback joinCallback) {
        Logger2.getInstance().info("主播拒绝上麦申请", "AnchorChatRoomLogic", "uid: " + uid);
        chatRoomApi.sendInvite(chatRoomId, uid, new RejectMicCallback(this, joinCallback));
    }

    public void muteAudience(long uid, boolean mute, JoinCallback joinCallback) {
        Logger2.getInstance().info("静音/取消静音麦上观众", "AnchorChatRoomLogic", "uid: " + uid + ",mute:" + mute);
        // Nothing is sent when there is no current info or no seat holds uid, and joinCallback is
        // then never called.
        AudienceSeatInfo seatInfo = findSeatByUid(uid);
        if (seatInfo == null) {
            return;
        }
        // Only unmuting is blocked, and only when the seat's voiceState is 1; a mute request is
        // always sent.
        if (!mute && seatInfo.voiceState == 1) {
            //观众主动静音不可取消
            toastHelper.showToast("观众主动静音，无权取消");
            return;
        }
        chatRoomApi.sendMuteCommand(chatRoomId, uid, mute, new OperationCallback(this, joinCallback, mute, uid));
    }

    /**
     * 主播向观众发出连麦邀请
     */
    public void inviteToSeat(long uid, JoinCallback inviteCallback) {
        Logger2.getInstance().info("主播邀请用户上麦", "AnchorChatRoomLogic", "uid: " + uid);
        chatRoomApi.banUser(chatRoomId, uid, new InviteMicCallback(this, inviteCallback));
    }

    /**
     * Uses the same lookups as updatePreviewLayout; a missing controller or preview makes it a
     * no-op.
     */
    public final void hidePreview() {
        LiveController liveCtrl = locator.getService(LiveController.class);
        if (liveCtrl == null) {
            return;
        }
        CameraPreview preview = liveCtrl.getCameraView();
        if (preview == null) {
            return;
        }
        preview.stopPreview();
    }

    /**
     * 添加观众申请事件监听
     */
    public void addApplicant(ValueListener listener) {
        // The list is not a set, so a listener added twice is notified twice per event 3 push.
        seatApplicants.add(listener);
    }

    /**
     * 移除观众申请事件监听
     */
    public void removeApplicant(ValueListener listener) {
        // Removes one occurrence only.
        seatApplicants.remove(listener);
    }

    /**
     * 设置观众连麦需要主播接受确认
     */
    public void setAudienceEnterNeedVerify(boolean needVerify) {
        Logger2.getInstance().info("主播端多人聊天设置", "AnchorChatRoomLogic", "audEnterChatNeedVerify：" + needVerify);
        // needVerify is also handed to SetMicCallback along with this instance.
        chatRoomApi.setVoiceEnabled(needVerify, new SetMicCallback(this, needVerify));
    }

    /**
     * 请求修改指定位置的属性
     */
    public void changeSeatState(int seatId, int placeProperty, AudienceCallback confirmCallback) {
        // The result reaches confirmCallback through ApplyListCallback; no local seat state
        // changes here.
        chatRoomApi.queryAudience(chatRoomId, seatId, placeProperty, new ApplyListCallback(this, confirmCallback));
    }

    /**
     * 在直播过程中将某个用户踢下麦
     *
     * @param uid 需要踢下麦用户的uid
     */
    public void kickUser(long uid, JoinCallback joinCallback) {
        Logger2.getInstance().info("主播踢人", "AnchorChatRoomLogic", "uid: " + uid);
        chatRoomApi.inviteUser(chatRoomId, uid, new MicOperationCallback(this, joinCallback));
    }

    public boolean isChatting() {
        return chatting;
    }

    /**
     * Linear scan with first match winning; empty seats (chatUser == null) are skipped. Returns null
     * when there is no current info or no seat holds uid.
     */
    public final AudienceSeatInfo findSeatByUid(long uid) {
        if (currentInfo == null) {
            return null;
        }
        for (AudienceSeatInfo seatInfo : currentInfo.audienceSeatList) {
            if (seatInfo.chatUser != null && seatInfo.chatUser.uid == uid) {
                return seatInfo;
            }
        }
        return null;
    }


    public final void onInviteRefused(ChatRoomBizInfo seatInfo) {
        // Null info or an empty extension list shows no toast, which also keeps deleteCharAt below
        // from running on an empty builder.
        if (seatInfo == null || ObjectUtils.isEmpty(seatInfo.extensionList)) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (ChatUser user : seatInfo.extensionList) {
            sb.append(user.nickname).append("、");
        }
        // Drops the trailing separator. For users A and B, the builder holds "A、B、" and becomes
        // "A、B".
        sb.deleteCharAt(sb.length() - 1);
        // The joined nicknames fill the placeholder of the refused-invite tip string.
        toastHelper.showToast(String.format(context.getString(ResourceIds.tip_invite_be_refused), sb.toString()));
        Logger2.getInstance().info("邀请用户上麦被拒绝", "AnchorChatRoomLogic", "用户信息：" + seatInfo.extensionList);
    }
}
