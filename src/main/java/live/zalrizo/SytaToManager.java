/*
 * Sets out what a live room needs from the anchor-to-anchor link component, covering outgoing
 * invitations, received invitations and replies, cancelling, exiting, shielding, the PK over the
 * link, observers and report fields. In SytaToManagerImpl, a sent invite starts with inviteAnchor
 * and can be withdrawn with cancelInvitation. A received one starts with onInvited and ends with
 * acceptSytaTo, refuseSytaTo or blockInvitation. An agreed link becomes a PK through startPk.
 * resetSytaTo ends it from this side and linkDisconnect from the other.
 */
package live.zalrizo;

import androidx.annotation.NonNull;

import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.kaibo.openlive.bean.SytaToPushMsg;
import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;

import app.live.api.LiveComponent;
import app.live.accompany.AccompanyCallback;
import app.live.model2.Acceptor;
import app.live.model2.MicShieldConfig;

import java.util.Map;

public interface SytaToManager extends LiveComponent {

    void setPkId(String pkId);

    /**
     * In SytaToManagerImpl these are the link type, session id and pk id, the local anchor's cp id
     * and center pid and, when known, the other anchor's as to_cp_id and to_center_pid.
     */
    Map<String,String> getSytaToParams();

    Map<String,String> getPkParams();

    Map<String,String> getExtraParams();

    //当前用户向其它人发起连麦邀请
    boolean inviteAnchor(@NonNull LiveSytaToAnchorInfo info, @NonNull SytaToType type);

    void acceptSytaTo(@NonNull SytaToType type);

    /**
     * 设置监听，监听连麦状态
     */
    void addAnchorStateObserver(Acceptor<SytaToAnchorState> anchorStateListener);

    void addPkStateObserver(Acceptor<LinkPKState> pkStateListener);

    void addChangeListener(AccompanyCallback callback);
    void triggerAccompanyCallbacks();

    void setPkListener(SytaToPkListener pkListener);

    //收到别人的邀请请求
    boolean onInvited(@NonNull String sessionId, @NonNull LiveSytaToAnchorInfo anchorInfo, SytaToType linkType);

    /**
     * A reply to a PK invitation goes to the PK side, while a reply to a link invitation comes
     * through onInviteeReply.
     */
    boolean onPkReply(@NonNull String sessionId, LiveSytaToInviteeAnchorActionType actionType);

    boolean onInviteeReply(@NonNull String sessionId, LiveSytaToInviteeAnchorActionType actionType, LiveSytaToAnchorInfo anchorInfo);

    void shieldAnchor(int micIndex, LiveSytaToAnchorInfo linkInfo, LiveMicShieldType shieldType, LiveMicShieldRequestType requestType);

    void removeResultObserver(Acceptor<MicShieldConfig> shieldListener);

    void addResultObserver(Acceptor<MicShieldConfig> shieldListener);

    /**
     * 被邀请者主动发起的拒绝连麦
     */
    void refuseSytaTo(@NonNull SytaToType type);

    /**
     * 被邀请者主动发起的拒绝连麦，并屏蔽对方主播
     */
    void blockInvitation(@NonNull SytaToType type);

    void linkDisconnect();

    /**
     * Holds the same link type, sponsor, invited, session and pk fields as the report maps, as one
     * JSON string.
     */
    String getLinkInfoJson();

    void addPushMsgObserver(Acceptor<SytaToPushMsg> pushMsgAcceptor);

    //取消连麦请求（当前用户向其它人发起连麦邀请时，发起端可取消连麦）
    boolean cancelInvitation();

    //主动退出连麦
    void resetSytaTo();

    String getCurrentName();
    @NonNull
    String getCurrentAvatar();
    @NonNull
    String getAnchorAvatar();

    //同意PK
    void acceptPkInvite();
    //拒绝PK
    void refusePkInvite();
    //邀请PK
    void openPkBattle();
    //确认进入PK
    void startPk();

    /**
     * Only moves the state to exiting; the exit request itself is sent by resetSytaTo.
     */
    void onEntranceClickWhileLinking();

    @NonNull
    String getPkUrl();

    //收到取消pk请求
    boolean cancelPk(@NonNull String sessionId);

    //收到pk请求
    boolean onPkInvited(@NonNull String sessionId);

    void resetPk();

    //取消PK，请求取消PK
    boolean cancelPkInvite();

    /**
     * Handles a cancel sent by the inviting anchor, whereas cancelInvitation withdraws this
     * anchor's own invitation.
     */
    boolean cancelInvite(@NonNull String sessionId);

    SytaToType getSytaToType();

    // 对方主播的 center pid / cp id / vcuid，没有对方时为空串
    String getOppPid();

    String getOppCpId();

    String getOppVcuid();
}
