/*
 * Drives the link-mic PK flow for the local anchor. Outgoing invite, cancel, agree and reject go
 * through LivePkInviteService only after both anchor infos and the session id are set; every one
 * except agree also needs the LinkPKStateMachine to accept the matching transition. Incoming
 * signals are filtered by session id, move the state machine and are reported to the push listener
 * as SytaToPushMsg values. The instance registers itself as the service's invite listener, so
 * onInvite, onCancel and onReply carry request outcomes back. onCreate must run before any method
 * that touches stateMachine or service.
 */
package live.zalrizo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.kaibo.openlive.bean.SytaToPushMsg;
import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;

import app.player.lyrics.LyricManager;
import app.live.api.log.Logger2;
import app.live.model2.Acceptor;
import app.live.model2.BoolSupplier;
import app.live.model2.LinkPKStateMachine;
import app.live.room.LiveUiHelper;
import app.res4.StringResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 连麦PK管理器
 *
 */
public class LinkPkManagerImpl implements LinkPkManager, LivePkInviteListener {

    /**
     * Both anchor infos are set only through the setters and must be non-null before invitePK,
     * cancelInvite, rejectPK or agreePK sends anything. Invite and cancel pass the remote info
     * first; replies pass the local info first.
     */
    public LiveSytaToAnchorInfo localAnchorInfo;
    public LiveSytaToAnchorInfo remoteAnchorInfo;
    // 会话Id
    public String sessionId;
    // 连麦状态机
    public LinkPKStateMachine stateMachine;
    // 状态推送消息监听器
    public Acceptor<SytaToPushMsg> pushListener;
    // PK邀请服务
    public LivePkInviteService service;
    // 监听连麦动作事件
    public List<SytaToPkListener> listeners;

    /**
     * Starting with a non-null id lets the equals checks in replyPK, receivePKRequest and
     * receiveCancelPK run before setSessionId is called.
     */
    public LinkPkManagerImpl() {
        sessionId = "";
    }

    @Override
    public void onCreate(Context context) {
        stateMachine = new LinkPKStateMachine();
        // The service is looked up through the LyricManager singleton's container and cast to the
        // concrete LivePkInviteService, so a different LivePkInviteServiceApi implementation would
        // fail here with ClassCastException.
        service = (LivePkInviteService) LyricManager.getInstance().getSource().getContainer()
                .getService(LivePkInviteServiceApi.class);
        // Registers this object as a LivePkInviteListener; onDestroy removes it again.
        service.addListener(this);
    }

    @Override
    public void onDestroy() {
        // The null check covers onDestroy being called without an earlier onCreate.
        if(service != null){
            service.removeListener(this);
        }
    }

    @Override
    public void setStateListener(Acceptor<LinkPKState> stateListener) {
        // Forwards to the state machine, so it needs onCreate to have run first.
        stateMachine.setStateListener(stateListener);
    }

    @Override
    public void requestState(LinkPKState state, BoolSupplier stateChecker) {
        stateMachine.changeState(state, stateChecker);
    }

    @Override
    public void addListener(SytaToPkListener listener) {
        // The list is created on the first add. Duplicates are kept, so a listener added twice is
        // notified twice.
        if(listeners == null){
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    @Override
    public void notifyPkStarted() {
        // Calls onPkUrlLoad on each listener in the order they were added. onReply and
        // handleReplyAction also call this once the state machine has reached PKING.
        if (listeners != null) {
            for (SytaToPkListener listener : listeners) {
                listener.onPkUrlLoad();
            }
        }
    }

    @Override
    public void setPushListener(Acceptor<SytaToPushMsg> listener) {
        this.pushListener = listener;
    }

    @Override
    public void setLocalAnchorInfo(LiveSytaToAnchorInfo localInfo) {
        this.localAnchorInfo = localInfo;
    }

    @Override
    public void setRemoteAnchorInfo(LiveSytaToAnchorInfo remoteInfo) {
        this.remoteAnchorInfo = remoteInfo;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * 取消PK邀请
     */
    @Override
    public boolean cancelInvite() {
        // Short-circuit order matters here. The IDLE transition is tried only when both infos and
        // the id are present, and the cancel request goes out only if that transition succeeds. A
        // refused transition therefore returns false without any network request.
        if (localAnchorInfo != null && remoteAnchorInfo != null && sessionId != null
                && stateMachine.changeState(LinkPKState.IDLE, () -> true)) {
            service.sendCancel(remoteAnchorInfo, localAnchorInfo, sessionId);
            return true;
        }
        return false;
    }

    /**
     * 发起PK邀请
     */
    @Override
    public void invitePK() {
        // Uses the same gating as cancelInvite but moves toward INVITING. The caller gets no
        // signal of whether the invite was actually sent.
        if (localAnchorInfo != null && remoteAnchorInfo != null && sessionId != null
                && stateMachine.changeState(LinkPKState.INVITING, () -> true)) {
            service.sendInvite(remoteAnchorInfo,localAnchorInfo, sessionId);
        }
    }

    /**
     * 主动拒绝PK邀请
     */
    @Override
    public void rejectPK() {
        // Moves to IDLE locally before the deny reply is sent, so the local state does not wait
        // for the server's answer.
        if (remoteAnchorInfo != null && localAnchorInfo != null && sessionId != null
                && stateMachine.changeState(LinkPKState.IDLE, () -> true)) {
            service.sendReply(localAnchorInfo, remoteAnchorInfo, sessionId, LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY);
        }
    }

    /**
     * 同意PK邀请
     */
    @Override
    public void agreePK() {
        // Unlike rejectPK, this makes no state change. PKING is entered later, in onReply, when
        // the server confirms an AGREE reply.
        if (remoteAnchorInfo != null && localAnchorInfo != null && sessionId != null) {
            service.sendReply(localAnchorInfo, remoteAnchorInfo, sessionId, LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE);
        }
    }

    /**
     * 重置PK相关信息
     */
    @Override
    public void resetPKState() {
        // The result of the IDLE transition is ignored, so listeners receive onPkRefresh even when
        // the state machine refuses the change.
        stateMachine.changeState(LinkPKState.IDLE, () -> true);
        if (listeners != null) {
            for (SytaToPkListener pkListener : listeners) {
                pkListener.onPkRefresh();
            }
        }
    }

    // =========LivePkInviteListener=========
    @Override
    public void onInvite(boolean onSuccess, int errorCode, String errorMsg) {
        // Only failures are surfaced, as a log entry plus a toast built from the code, the message
        // and the failure string. A successful invite needs nothing more, because invitePK already
        // moved the state to INVITING.
        if(!onSuccess){
            final String msg = LiveUiHelper.formatNameWithCount(errorCode, errorMsg, StringResources.link_pk_invite_failed);
            Logger2.getInstance().error("开播助手邀请PK失败", "LinkPKManagerService", msg);
            LiveUiHelper.showToast(msg);
        }
    }

    @Override
    public void onCancel(boolean onSuccess, int errorCode, String errorMsg) {
        // Handles failures only; a successful cancel leaves the state at the IDLE that
        // cancelInvite set.
        if(!onSuccess){
            final String msg = LiveUiHelper.formatNameWithCount(errorCode, errorMsg, StringResources.link_pk_cancel_failed);
            Logger2.getInstance().error("开播助手取消PK失败", "LinkPKManagerService", msg);
            LiveUiHelper.showToast(msg);
        }
    }

    @Override
    public void onReply(boolean onSuccess, LiveSytaToInviteeAnchorActionType replyType, int errorCode, String errorMsg) {
        // A failed reply is reported but the state is not rolled back. A successful AGREE tries to
        // enter PKING and, if that is accepted, tells listeners the PK began. A successful DENY
        // needs no further work.
        if(!onSuccess){
            final String msg = LiveUiHelper.formatNameWithCount(errorCode, errorMsg, StringResources.link_pk_reply_failed);
            Logger2.getInstance().error("开播助手回应PK失败", "LinkPKManagerService", msg);
            LiveUiHelper.showToast(msg);
        } else if(replyType == LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE){
            if(stateMachine.changeState(LinkPKState.PKING, () -> true)){
                notifyPkStarted();
            }
        }
    }

    /**
     * 回调PK动作
     */
    @Override
    public boolean replyPK(@NonNull String sessionId, LiveSytaToInviteeAnchorActionType type) {
        // Replies for any other session are logged and rejected with false. A matching reply
        // always returns true, because handleReplyAction does, whether or not the state moved.
        if(!this.sessionId.equals(sessionId)){
            Logger2.getInstance().info("LinkPKManagerService", "开播助手收到PK反馈", "receiveReplyPK sessionId not matchthis.sessionId = " + this.sessionId + ", sessionId = " + sessionId);
            return false;
        }
        return handleReplyAction(type);
    }

    /**
     * 收到邀请连麦的请求
     */
    @Override
    public boolean receivePKRequest(@NonNull String sessionId) {
        if(!this.sessionId.equals(sessionId)){
            Logger2.getInstance().error("LinkPKManagerService", "开播助手接收到PK请求", "receivePKRequest sessionId not match, this.sessionId = " + this.sessionId + ", sessionId = " + sessionId);
            return false;
        }
        // The INVITED push is sent only when the state machine accepts the transition. A refused
        // change returns false and pushes nothing.
        if(stateMachine.changeState(LinkPKState.INVITED, () -> true)){
            pushStatus(SytaToPushMsg.PushStatus.INVITED, null);
            return true;
        }
        return false;
    }

    /**
     * 收到取消邀请PK的通知
     */
    @Override
    public boolean receiveCancelPK(@NonNull String sessionId) {
        if(!this.sessionId.equals(sessionId)){
            Logger2.getInstance().error("LinkPKManagerService", "开播助手接收到取消PK请求", "receiveCancelPK sessionId not match, this.sessionId = " + this.sessionId + ", sessionId = " + sessionId);
            return false;
        }
        // The IDLE pre-check stops a repeated cancel from pushing twice. The first cancel moves to
        // IDLE, pushes CANCELD and returns true. A duplicate finds the state already IDLE and
        // returns false without a push.
        if(stateMachine.getState() != LinkPKState.IDLE && stateMachine.changeState(LinkPKState.IDLE, () -> true)){
            pushStatus(SytaToPushMsg.PushStatus.CANCELD, null);
            Logger2.getInstance().info("LinkPKManagerService", "开播助手收到取消PK请求", "receiveCancelLinkPK success, sessionId = " + sessionId);
            return true;
        }
        return false;
    }

    /**
     * 处理回应PK结果
     */
    public final boolean handleReplyAction(@NonNull LiveSytaToInviteeAnchorActionType action){
        // The message is built on every call but is sent only in the AGREE branch.
        SytaToPushMsg pushMsg = new SytaToPushMsg();

        switch (action) {
            case LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE:
                // Accepting counts only while this side is INVITING. The pushListener check comes
                // last, so with no listener the state still moves to PKING, but there is no push
                // and no onPkUrlLoad.
                if (stateMachine.getState() == LinkPKState.INVITING && stateMachine.changeState(LinkPKState.PKING, () -> true) && pushListener != null) {
                    pushMsg.setPushStatus(SytaToPushMsg.PushStatus.ACCEPTED);
                    pushListener.accept(pushMsg);
                    notifyPkStarted();
                }
                break;
            case LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_OUT_TIME:
            case LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY:
                // Timeout and deny take the same path. For example, from INVITING a DENY pushes
                // REFUSED and then moves to IDLE, while from IDLE the same DENY does nothing.
                // Because the push comes first, the push listener runs while the prior state is
                // still current.
                if (stateMachine.getState() != LinkPKState.IDLE) {
                    if(pushListener != null){
                        pushStatus(SytaToPushMsg.PushStatus.REFUSED, null);
                    }
                    stateMachine.changeState(LinkPKState.IDLE, () -> true);
                }
                break;
            // Any other action type is ignored but still returns true.
            default:
                break;
        }
        return true;
    }

    /**
     * sytaToType may be null. The message is dropped when no push listener is set.
     */
    public final void pushStatus(SytaToPushMsg.PushStatus pushStatus, SytaToType sytaToType){
        if (pushListener != null) {
            SytaToPushMsg pushMsg = new SytaToPushMsg();
            pushMsg.setPushStatus(pushStatus);
            pushMsg.setSytaToType(sytaToType);
            pushListener.accept(pushMsg);
        }
    }
}
