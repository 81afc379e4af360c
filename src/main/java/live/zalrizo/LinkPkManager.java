/*
 * Declares the contract for a link-mic PK between two anchors. It covers sending, cancelling and
 * answering invites, handling incoming invite, cancel and reply signals keyed by session id, and
 * driving a PK state machine. Callers set the local anchor info, the remote anchor info and the
 * session id before using the invite, cancel and reply actions. Results reach callers through the
 * push listener, the state listener and SytaToPkListener instances.
 */
package live.zalrizo;

import androidx.annotation.NonNull;

import com.tencent.kaibo.openlive.bean.SytaToPushMsg;
import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;

import app.live.api.LiveComponent;
import app.live.model2.Acceptor;
import app.live.model2.BoolSupplier;

/**
 * 连麦PK业务接口, 实现类为{@link LinkPkManagerImpl}
 */
public interface LinkPkManager extends LiveComponent {
    /**
     * 收到邀请连麦的请求
     */
    boolean receivePKRequest(@NonNull String sessionId);

    /**
     * 收到取消邀请PK的通知
     */
    boolean receiveCancelPK(@NonNull String sessionId);

    /**
     * 主动拒绝PK邀请
     */
    void rejectPK();

    /**
     * 同意PK邀请
     */
    void agreePK();

    /**
     * 发起PK邀请
     */
    void invitePK();

    /**
     * 取消PK邀请；false when no invite can be cancelled
     */
    boolean cancelInvite();

    /**
     * 重置PK相关信息
     */
    void resetPKState();

    void setPushListener(Acceptor<SytaToPushMsg> listener);

    void setLocalAnchorInfo(LiveSytaToAnchorInfo localInfo);

    void setRemoteAnchorInfo(LiveSytaToAnchorInfo remoteInfo);

    void setSessionId(String sessionId);

    void notifyPkStarted();

    /**
     * 回调PK动作
     */
    boolean replyPK(@NonNull String sessionId, LiveSytaToInviteeAnchorActionType type);

    void addListener(SytaToPkListener listener);

    void setStateListener(Acceptor<LinkPKState> stateListener);

    /**
     * Asks the state machine to move to state, handing stateChecker along as the condition for the
     * change.
     */
    void requestState(LinkPKState state, BoolSupplier stateChecker);
}
