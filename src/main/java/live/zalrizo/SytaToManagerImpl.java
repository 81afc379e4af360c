/*
 * Keeps one anchor's side of a link with another anchor and of the PK that runs over it, driving a
 * SytaToStateMachine through INVITING, INVITED, READYFORPK, PKING, EXTING and IDLE. Requests go
 * out through the action service, and its answers come back through the SytaToActionListener
 * callbacks. The invitation poller's results feed handleReply, the same path a pushed reply takes.
 * Nearly every step acts only when changeState accepts the move, so a repeated or late event
 * leaves the fields as they are. onCreate must run first, because it builds the state machine,
 * services and handler.
 */
package live.zalrizo;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.kaibo.openlive.bean.SytaToPushMsg;
import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.qqlive.protocol.pb.AccountInfo;
import com.tencent.qqlive.protocol.pb.SytaToExitStatusType;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToState;
import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToStateEntity;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;
import com.tencent.qqlive.protocol.pb.UserInfo;
import com.tencent.videolite.android.account.wrapper.LiveAccount;

import app.account.AccountManager;
import app.live.biz.linkmicdata.SytaToApi;
import app.live.api.log.Logger2;
import app.live.api.login.LoginInfo;
import app.res4.StringResources;
import app.live.room.LiveSdkLauncher;
import app.live.room.LiveUiHelper;
import app.live.accompany.AccompanyCallback;
import app.live.callback2.GenericCallback;
import app.live.model2.Acceptor;
import app.live.model2.SytaToStateMachine;
import app.live.model2.MicShieldConfig;
import app.player.lyrics.LyricManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连麦业务管理类
 */
public class SytaToManagerImpl implements SytaToManager, SytaToActionListener {
    private final static String TAG = "SytaToManagerService";
    /**
     * How long an agreed link may take to start, as long as an invitation waits for its answer.
     */
    public static final long PK_TIMEOUT_MILLIS = 15000L;
    //连麦类型，0：无连麦，2：连麦pk
    public String linkedType = "0";
    /**
     * Stays empty until onInviteResult (own invite) or onInvited (received invite) stores the
     * server's id. Incoming replies and cancels are compared with it, so messages for another
     * session are ignored. It is cleared again on a received cancel or a failed invite.
     */
    public String sessionId = "";
    /**
     * Set when the own invitation is cancelled before its session id has arrived.
     */
    private boolean inviteCancelled = false;
    /**
     * Holds the channel name of the link; when it is non-empty, linkedType also becomes "2".
     */
    public String pkId = "";
    public String pkUrl = "";
    //连麦状态
    public SytaToStateMachine stateMachine;
    /**
     * 用于连麦邀请等action处理
     */
    public SytaToActionService actionService;
    /**
     * 连麦邀请状态轮询服务，当主播发起邀请后，轮询邀请是否被对方响应
     * 轮询结果通过 InvitationCallback 回调
     */
    public SytaToInvitationStatePoller invitationPoller;
    /**
     * pk相关业务
     */
    public LinkPkManager pkManager;

    /**
     * Every listener gets each shield result from onShieldResult, in the order added; adding the
     * same listener twice makes it get each result twice.
     */
    public List<Acceptor<MicShieldConfig>> shieldListeners = new ArrayList<>();

    /**
     * Only onEntranceClickWhileLinking posts here, and only EXTING; other state changes reach
     * observers through the state machine's listener.
     */
    public MutableLiveData<SytaToAnchorState> stateLiveData;
    /**
     * Holds a single push observer, replaced by each addPushMsgObserver call; while it is null,
     * push messages are dropped.
     */
    public Acceptor<SytaToPushMsg> pushAcceptor;
    /**
     * 被邀请方主播信息
     */
    public LiveSytaToAnchorInfo invitedInfo;
    /**
     * 发起方主播信息
     */
    public LiveSytaToAnchorInfo sponsorInfo;
    /**
     * 对方主播信息
     */
    public LiveSytaToAnchorInfo currentInfo;

    /**
     * The no-argument Handler binds to the looper of the thread that runs onCreate, so the timeout
     * task and startSytaTo run on that thread.
     */
    public Handler handler;
    public Runnable timeoutTask;
    /**
     * Created lazily by addChangeListener, so it stays null until the first callback is added.
     */
    public List<AccompanyCallback> accompanyCallbacks;

    /**
     * 标记用户是否主动退出连麦，以避免出现自己退出连麦，却收到连麦断开的通知
     */
    public boolean exitInitiated = false;
    public SytaToType sytaToType = SytaToType.LINK_TYPE_DEFAULT;

    @Override
    public void onCreate(Context context) {
        Logger2.info(TAG, "onCreate");
        stateMachine = new SytaToStateMachine();
        // The services come from the router and are cast to the concrete types whose listener and
        // polling methods this class calls.
        actionService = (SytaToActionService) LyricManager.getInstance().getSource().getRouter().getService(SytaToActionApi.class);
        invitationPoller = (SytaToInvitationStatePoller) LyricManager.getInstance().getSource().getRouter().getService(SytaToInvitationStateApi.class);
        pkManager = LyricManager.getInstance().getSource().getRouter().getService(LinkPkManager.class);
        // The poller reports the other anchor's answer through InvitationCallback, which goes into
        // handleReply.
        invitationPoller.addListener(new InvitationCallback());
        // Registers this object so that the action service's results (onInviteResult,
        // onSytaToStart, onShieldResult) come back here.
        actionService.addListener(this);
        stateLiveData = new MutableLiveData<>();
        handler = new Handler();
        timeoutTask = new PkTimeoutTask(this);
        // The feature starts off disabled; entering INVITING or READYFORPK enables it, and the
        // moves back to IDLE disable it again.
        LiveUiHelper.setFeatureEnabled(false);
    }

    @Override
    public void onDestroy() {
        Logger2.info(TAG, "onDestroy");
    }

    @Override
    public void addResultObserver(Acceptor<MicShieldConfig> shieldListener) {
        shieldListeners.add(shieldListener);
    }

    @Override
    public void removeResultObserver(Acceptor<MicShieldConfig> shieldListener) {
        shieldListeners.remove(shieldListener);
    }

    @Override
    public void setPkId(String id) {
        pkId = id ;
    }

    /**
     * Always carries the link type, session id and pk id; the local and remote ids are added only
     * when buildLocalAnchorInfo finds a room id.
     */
    @Override
    public Map<String, String> getSytaToParams() {
        Map<String, String> params = new HashMap<>();
        params.put("linked_type", linkedType);
        params.put("linked_id", sessionId);
        params.put("pk_id", pkId);
        LiveSytaToAnchorInfo local = buildLocalAnchorInfo();
        if (local == null) {
            return params;
        }
        params.put("current_cp_id", local.vuid);
        params.put("current_center_pid", local.program_id);
        // The remote side is whichever stored info is not the local anchor. For example, after
        // onInvited, invitedInfo is the local anchor, so its vuid matches and sponsorInfo is used
        // instead.
        if (invitedInfo != null && !invitedInfo.vuid.equals(local.vuid)) {
            params.put("to_cp_id", invitedInfo.vuid);
            params.put("to_center_pid", invitedInfo.program_id);
        } else if (sponsorInfo != null && !sponsorInfo.vuid.equals(local.vuid)) {
            params.put("to_cp_id", sponsorInfo.vuid);
            params.put("to_center_pid", sponsorInfo.program_id);
        }
        return params;
    }

    @Override
    public Map<String, String> getPkParams() {
        // Made of the same three base keys as getSytaToParams plus all sponsor and invited keys
        // from getExtraParams.
        Map<String, String> params = new HashMap<>();
        params.put("linked_type", linkedType);
        params.put("linked_id", sessionId);
        params.put("pk_id", pkId);
        params.putAll(getExtraParams());
        Logger2.info(TAG, "pk info : " + params.toString());
        return params;
    }

    @Override
    public Map<String, String> getExtraParams() {
        Map<String, String> params = new HashMap<>();
        if (sponsorInfo != null) {
            params.put("sponsor_cp_id", sponsorInfo.vuid);
            params.put("sponsor_center_pid", sponsorInfo.program_id);
            // The vcuid key is added only when the account info exists; buildLocalAnchorInfo
            // leaves userInfo null when there is no live account.
            if (sponsorInfo.userInfo != null && sponsorInfo.userInfo.account_info != null)
                params.put("sponsor_vcuid", sponsorInfo.userInfo.account_info.account_id);
        }
        if (invitedInfo != null) {
            params.put("invited_cp_id", invitedInfo.vuid);
            params.put("invited_center_pid", invitedInfo.program_id);
            if (invitedInfo.userInfo != null && invitedInfo.userInfo.account_info != null)
                params.put("invited_vcuid", invitedInfo.userInfo.account_info.account_id);
        }
        Logger2.info(TAG, "inviter and invitee info : " + params.toString());
        return params;
    }

    /**
     * 获取本地保存的连麦信息，拼装上报所需的字段
     */
    @NonNull
    @Override
    public String getLinkInfoJson() {
        // If put throws, the error is logged and the keys added so far are still returned.
        JSONObject object = new JSONObject();
        try {
            object.put("linked_type", linkedType);
            if (sponsorInfo != null) {
                object.put("sponsor_cp_id", sponsorInfo.vuid);
                object.put("sponsor_center_pid", sponsorInfo.program_id);
            }
            if (invitedInfo != null) {
                object.put("invited_cp_id", invitedInfo.vuid);
                object.put("invited_center_pid", invitedInfo.program_id);
            }
            object.put("linked_id", sessionId);
            object.put("pk_id", pkId);
        } catch (JSONException e) {
            Logger2.info(TAG, "e=" + e);
        }
        return object.toString();
    }

    /**
     * 当前用户点击 exit 时调用
     * 1. 将状态更改为 EXTING
     * 2. 通知 View 层 退出中
     */
    @Override
    public void onEntranceClickWhileLinking() {
        Logger2.info(TAG, "clickExitBtn");
        // The EXTING value is posted only when the state machine accepts the move; nothing is sent
        // to the server here.
        if (stateMachine.changeState(SytaToAnchorState.EXTING, () -> true)) {
            stateLiveData.postValue(SytaToAnchorState.EXTING);
        }
    }

    /**
     * 邀请连麦按钮点击后，此方法开始执行
     * 1. 将状态更改为 INVITING
     * 2. 使用邀请服务发送 invite request
     */
    @Override
    public boolean inviteAnchor(@NonNull LiveSytaToAnchorInfo info, @NonNull SytaToType type) {
        // Returns false and sends nothing when the state machine refuses INVITING, for example
        // while another link is in progress.
        if (stateMachine.changeState(SytaToAnchorState.INVITING, () -> true)) {
            LiveUiHelper.setFeatureEnabled(true);
            // Clears any earlier cancel flag so that a past cancellation does not swallow this
            // invite's result in onInviteResult.
            inviteCancelled = false;
            actionService.sendInvite(info, type);
            invitedInfo = info;
            // Here the local anchor is the sponsor; this may be null when there is no room id.
            sponsorInfo = buildLocalAnchorInfo();
            currentInfo = info;
            sytaToType = type;
            pkManager.setLocalAnchorInfo(info);
            pkManager.setRemoteAnchorInfo(sponsorInfo);
            return true;
        }
        return false;
    }

    /**
     * 主播收到连麦请求，同意时调用此接口
     */
    @Override
    public synchronized void acceptSytaTo(@NonNull SytaToType type) {
        // The reply reuses the sessionId and sponsorInfo stored by onInvited.
        if (stateMachine.changeState(SytaToAnchorState.READYFORPK, () -> true)) {
            LiveUiHelper.setFeatureEnabled(true);
            // Replies under the sessionId and sponsorInfo stored by receiveSytaToRequest.
            actionService.sendReply(sessionId, sponsorInfo, LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE, type);
            onPkAgreed();
        }
    }

    /**
     * Called on both the accepting and the inviting side after READYFORPK is reached: the room's
     * link with the other anchor starts (its list reaches the link modules, which call startPk),
     * and READYFORPK falls back to IDLE if the link has not started by the PK timeout.
     */
    public final void onPkAgreed() {
        // The timeout is scheduled before the link starts, so READYFORPK falls back if startPk is
        // not reached within PK_TIMEOUT_MILLIS.
        handler.postDelayed(timeoutTask, PK_TIMEOUT_MILLIS);
        // currentInfo must already be set by inviteAnchor or onInvited; the ids are read here so
        // the posted task does not read the field later.
        long uid = currentInfo.uid;
        long roomId = currentInfo.room_id;
        // startSytaTo runs later on the handler's thread, after this method has returned.
        handler.post(() -> LyricManager.getInstance().getSource().getService(SytaToApi.class).startSytaTo(uid, roomId));
    }

    @Override
    public synchronized void refuseSytaTo(@NonNull SytaToType type) {
        // Sends DENY under the stored session and sponsor only if the move to IDLE is accepted,
        // then disables the feature.
        if (stateMachine.changeState(SytaToAnchorState.IDLE, () -> true)) {
            actionService.sendReply(sessionId, sponsorInfo, LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY, type);
            LiveUiHelper.setFeatureEnabled(false);
        }
    }

    @Override
    public synchronized void shieldAnchor(int micIndex, LiveSytaToAnchorInfo linkInfo, LiveMicShieldType shieldType, LiveMicShieldRequestType requestType) {
        // The result comes back asynchronously through onShieldResult.
        actionService.sendShield(micIndex, linkInfo, shieldType, requestType);
    }

    @Override
    public void acceptPkInvite() {
        pkManager.agreePK();
    }

    @Override
    public void refusePkInvite() {
        pkManager.rejectPK();
    }

    /**
     * 回复PK请求
     */
    @Override
    public boolean onPkReply(@NonNull String sessionId, LiveSytaToInviteeAnchorActionType actionType ) {
        // Only forwards to the PK manager; the link state machine is not touched.
        return pkManager.replyPK(sessionId, actionType);
    }

    /**
     * 邀请连麦后，收到主播的回复后调用此方法
     */
    @Override
    public synchronized boolean onInviteeReply(@NonNull String sessionId, @NonNull LiveSytaToInviteeAnchorActionType actionType, LiveSytaToAnchorInfo anchorInfo) {
        Logger2.info(TAG, "receiveReplySytaTo sessionId=" + sessionId + ",actionType=" + actionType);
        // anchorInfo is not used: a pushed reply takes the same path as a polled one.
        return handleReply(sessionId, actionType);
    }

    /**
     * 主播被邀请后，收到其它主播的取消邀请请求后调用此方法
     */
    @Override
    public synchronized boolean cancelInvite(@NonNull String sessionId) {
        Logger2.info(TAG, "receiveCancelSytaTo sessionId=" + sessionId);
        // A cancel for another session returns false without any change.
        if (!this.sessionId.equals(sessionId)) {
            Logger2.error( TAG, "receiveCancelSytaTo sessionId not match");
            return false;
        }
        // Returns true even when the state machine refuses IDLE; in that case the session id is
        // kept and no push is sent.
        if (stateMachine.changeState(SytaToAnchorState.IDLE, () -> true)) {
            this.sessionId = "";
            notifyPush(SytaToPushMsg.PushStatus.CANCELD, null);
            LiveUiHelper.setFeatureEnabled(false);
        }
        return true;
    }

    /**
     * 邀请“连麦”后，等待对方主播的回复，收到对方回复后会调用到此方法
     */
    public final boolean handleReply(@NonNull String sessionId, @NonNull LiveSytaToInviteeAnchorActionType actionType) {
        // Replies that arrive before onInviteResult has stored a session id fail this check and
        // are dropped.
        if (!this.sessionId.equals(sessionId)) {
            Logger2.error( TAG, "receiveReplySytaTo sessionId not match");
            return false;
        }
        // UNKNOWN, which InvitationCallback uses for a missing action, keeps the poller running;
        // any other answer stops it.
        if (actionType != LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN) {
            invitationPoller.updatePolling(false, sessionId);
        }
        SytaToPushMsg msg= new SytaToPushMsg();
        // Action types other than AGREE, DENY and OUT_TIME change nothing here but still return
        // true.
        switch (actionType) {
            case LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE:
                // An agreement starts the link and the timeout, then pushes ACCEPTED if an
                // observer is set.
                if (stateMachine.changeState(SytaToAnchorState.READYFORPK, () -> true)) {
                    Logger2.info(TAG, "PKing");
                    onPkAgreed();
                    if (pushAcceptor != null) {
                        msg.setPushStatus(SytaToPushMsg.PushStatus.ACCEPTED);
                        pushAcceptor.accept(msg);
                    }
                }
                break;
            case LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY:
            case LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_OUT_TIME:
                // A denial and a timeout are handled alike: back to IDLE and a REFUSED push. The
                // session id is not cleared here.
                if (stateMachine.changeState(SytaToAnchorState.IDLE, () -> true)) {
                    if (pushAcceptor != null) {
                        msg.setPushStatus(SytaToPushMsg.PushStatus.REFUSED);
                        pushAcceptor.accept(msg);
                    }
                    Logger2.info(TAG, "Denied");
                    LiveUiHelper.setFeatureEnabled(false);
                }
                break;
        }
        return true;
    }

    /**
     * 拒绝连麦邀请并屏蔽对方主播
     */
    @Override
    public synchronized void blockInvitation(@NonNull SytaToType type) {
        // Sends the deny first and then the shield, both aimed at the stored sponsorInfo; the
        // shield's outcome arrives through onShieldResult.
        if (stateMachine.changeState(SytaToAnchorState.IDLE, () -> true)) {
            actionService.sendReply(sessionId, sponsorInfo, LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY, type);
            actionService.sendShield(-3, sponsorInfo, LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_USER, LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_ADD);
            LiveUiHelper.setFeatureEnabled(false);
        }
    }

    /**
     * 设置状态改变监听
     */
    @Override
    public void addAnchorStateObserver(Acceptor<SytaToAnchorState> listener) {
        // Handing the listener to the state machine means it hears every accepted state change.
        stateMachine.setStateListener(listener);
    }

    /**
     * 设置状态改变监听
     */
    @Override
    public void addPkStateObserver(Acceptor<LinkPKState> listener) {
        pkManager.setStateListener(listener);
    }

    /**
     * 取消当前用户发起的连麦邀请
     */
    @Override
    public boolean cancelInvitation() {
        // Returns false and sends nothing when the state machine refuses IDLE.
        if (stateMachine.changeState(SytaToAnchorState.IDLE, () -> true)) {
            LiveUiHelper.setFeatureEnabled(false);
            // Cancelling before onInviteResult leaves sessionId empty. Then the exit is sent when
            // the invite result arrives, and no polling had started.
            if (!TextUtils.isEmpty(this.sessionId)) {
                actionService.sendExit(this.sessionId, invitedInfo, LiveExitSytaToType.LIVE_LINK_MIC_INVITATION_CANCEL, SytaToExitStatusType.LIVE_LINK_MIC_EXIT_STATUS_INITIATIVE, sytaToType);
                // Polling stops here because the invitation is withdrawn and no answer is awaited.
                invitationPoller.updatePolling(false, this.sessionId);
            } else {
                // onInviteResult reads and clears this flag.
                inviteCancelled = true;
            }
            return true;
        }
        return false;
    }

    @Override
    public SytaToType getSytaToType() {
        return sytaToType;
    }

    @Override
    public void openPkBattle() {
        pkManager.invitePK();
    }


    /**
     * 主动退出连麦
     */
    @Override
    public synchronized void resetSytaTo() {
        // Nothing is sent unless the move to IDLE is accepted.
        if (stateMachine.changeState(SytaToAnchorState.IDLE, () -> true)) {
            // Set before the exit is sent, so that the disconnect caused by this exit is
            // recognised in linkDisconnect.
            exitInitiated = true;
            LiveUiHelper.setFeatureEnabled(false);
            actionService.sendExit(sessionId, invitedInfo, LiveExitSytaToType.LIVE_LINK_MIC_EXIT, SytaToExitStatusType.LIVE_LINK_MIC_EXIT_STATUS_INITIATIVE, sytaToType);
            // The PK side is moved to IDLE along with the link.
            pkManager.requestState(LinkPKState.IDLE, () -> {
                return true;
            });
            // The room's link ends: the other anchor's video goes and the link button is free.
            LyricManager.getInstance().getSource().getService(SytaToApi.class).closeSytaTo(null);
        }
    }

    /**
     * 连麦断开时调用
     */
    @Override
    public void linkDisconnect() {
        Logger2.info(TAG, "linkDisconnect");
        // The toast, the state resets and the passive exit apply only when the other side ended
        // the link.
        if (exitInitiated == false) {
            LiveUiHelper.showToastRes(StringResources.link_mic_toast_opponent_quit);
            stateMachine.changeState(SytaToAnchorState.IDLE, () -> {
                return true;
            });
            pkManager.requestState(LinkPKState.IDLE, () -> {
                return true;
            });
            LiveUiHelper.setFeatureEnabled(false);
            actionService.sendExit(sessionId, invitedInfo, LiveExitSytaToType.LIVE_LINK_MIC_EXIT, SytaToExitStatusType.LIVE_LINK_MIC_EXIT_STATUS_PASSIVE, sytaToType);
        }
        // Cleared in both cases, so only the first disconnect after an own exit is skipped.
        exitInitiated = false;
    }

    @Override
    public void setPkListener(SytaToPkListener pkListener) {
        pkManager.addListener(pkListener);
    }

    public final void notifyPush(SytaToPushMsg.PushStatus status, SytaToType linkType) {
        // linkType may be null; cancelInvite passes null.
        if (pushAcceptor != null) {
            SytaToPushMsg msg = new SytaToPushMsg();
            msg.setPushStatus(status);
            msg.setSytaToType(linkType);
            pushAcceptor.accept(msg);
        }
    }



    @Override
    public boolean onPkInvited(@NonNull String sessionId) {
        return pkManager.receivePKRequest(sessionId);
    }

    @Override
    public boolean cancelPk(@NonNull String sessionId) {
        return pkManager.receiveCancelPK(sessionId);
    }

    @Override
    public void onShieldResult(boolean result, LiveMicShieldRequestType requestType, int micIndex, int entityType, String showMsg) {
        MicShieldConfig msc = new MicShieldConfig();
        msc.enabled = result;
        msc.requestType = requestType;
        msc.micIndex = micIndex;

        for (Acceptor<MicShieldConfig> listener : shieldListeners) {
            listener.accept(msc);
        }

        if (result) {
            return;
        }
        //Toast
        boolean add = requestType == LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_ADD;
        String tips = LiveUiHelper.formatNameWithCount(entityType, showMsg, add ? StringResources.link_mic_shield_fail :
                StringResources.link_mic_shield_cancel_fail);
        Logger2.getInstance().report("", TAG, "onShieldFailure, tips = " + tips);
        LiveUiHelper.showToast(tips);
    }

    @Override
    public void resetPk() {
        pkManager.resetPKState();
    }

    /**
     * 取消pk超时任务
     */
    public final void cancelPkTimeout() {
        // Removing the task has no effect if it is not pending.
        handler.removeCallbacks(timeoutTask);
    }

    /**
     * 邀请主播消息发送后，会接收到自己的邀请请求的回调函数
     */
    @Override
    public void onInviteResult(boolean result, @NonNull String sessionId, @NonNull String channelName, @NonNull String streamUrl, int entityType, String msgShow) {
        Logger2.info(TAG, "inviteActionFeedback ret=" + result + ",sessionId=" + sessionId + ",pkUrl=" + streamUrl);
        // If the invite was withdrawn before its id arrived, the flag is consumed. When the server
        // still created the session, an exit is sent under the new id. Either way nothing is
        // stored, since the state is already IDLE.
        if (inviteCancelled) {
            inviteCancelled = false;
            if (result) {
                actionService.sendExit(sessionId, invitedInfo, LiveExitSytaToType.LIVE_LINK_MIC_INVITATION_CANCEL, SytaToExitStatusType.LIVE_LINK_MIC_EXIT_STATUS_INITIATIVE, sytaToType);
            }
            return;
        }
        if (result) {
            this.sessionId = sessionId;
            this.pkUrl = streamUrl;
            this.pkId = channelName;
            // For example, channel "abc" sets linkedType to "2", while an empty channel keeps the
            // previous value.
            if(!TextUtils.isEmpty(channelName)){
                linkedType = "2";
            }
            pkManager.setSessionId(this.sessionId);
            // Polling for the answer starts only once the session id is known.
            invitationPoller.updatePolling(true, sessionId);
        } else {
            //连麦失败
            String tips = LiveUiHelper.formatNameWithCount(entityType, msgShow, StringResources.link_mic_invite_failed);
            Logger2.getInstance().report("开播助手邀请连麦失败", TAG, "invite failed, tips = " + tips);
            LiveUiHelper.showToast(tips);
            // The fields are reset only if the move to IDLE is accepted; the toast is shown in any
            // case.
            if (stateMachine.changeState(SytaToAnchorState.IDLE, () -> true)) {
                this.sessionId = "";
                pkUrl = "";
                pkId = "";
                linkedType = "0";
            }
        }
    }

    @Override
    public void onSytaToStart(boolean linkResult, @NonNull String sessionId, @NonNull String channelName, @NonNull String streamUrl, @NonNull SytaToType linkType) {
        pkUrl = streamUrl;
        pkId = channelName;
        if(!TextUtils.isEmpty(channelName)){
            linkedType = "2";
        }
    }

    @Override
    public synchronized boolean onInvited(@NonNull String sessionId, @NonNull LiveSytaToAnchorInfo info, SytaToType linkType) {
        Logger2.info(TAG, "receiveSytaToRequest sessionId=" + sessionId + ",anchorInfo=" + info);
        // The roles are the reverse of inviteAnchor: the remote anchor is the sponsor and the
        // opponent, and the local anchor is the invited one. If the move is refused, false is
        // returned and nothing is stored.
        if (stateMachine.changeState(SytaToAnchorState.INVITED, () -> true)) {
            this.sessionId = sessionId;
            sponsorInfo = info;
            invitedInfo = buildLocalAnchorInfo();
            sytaToType = linkType;
            currentInfo = sponsorInfo;
            notifyPush(SytaToPushMsg.PushStatus.INVITED, linkType);
            pkManager.setSessionId(this.sessionId);
            pkManager.setLocalAnchorInfo(currentInfo);
            pkManager.setRemoteAnchorInfo(invitedInfo);
            return true;
        }
        return false;
    }

    @Override
    public void addPushMsgObserver(Acceptor<SytaToPushMsg> listener) {
        // Replaces any earlier observer and hands the same one to the PK manager.
        pushAcceptor = listener;
        pkManager.setPushListener(listener);
    }

    @Override
    public void startPk() {
        // The timeout is removed only after PKING is accepted; if the move is refused, the pending
        // timeout still runs.
        if (stateMachine.changeState(SytaToAnchorState.PKING, () -> true)) {
            cancelPkTimeout();
            notifyPkStarted();
        }
    }

    public final void notifyPkStarted() {
        pkManager.notifyPkStarted();
    }


    @NonNull
    @Override
    public String getPkUrl() {
        return pkUrl;
    }

    @Override
    public void addChangeListener(AccompanyCallback callback) {
        // Callbacks are never removed, and a duplicate is called once per time it was added.
        if (accompanyCallbacks == null) {
            accompanyCallbacks = new ArrayList<>();
        }
        accompanyCallbacks.add(callback);
    }

    @Override
    public void triggerAccompanyCallbacks(){
        // With no callback ever added, this does nothing.
        if(accompanyCallbacks == null){
            return;
        }
        for (AccompanyCallback accompanyCallback:accompanyCallbacks) {
            accompanyCallback.onTrigger();
        }
    }

    /**
     * The opponent is currentInfo, as in getCurrentName; the ids are the ones the link reports
     * use (center pid = program_id, cp id = vuid, vcuid = the account id).
     */
    @Override
    public String getOppPid() {
        // Missing info gives an empty string rather than null, which the two following getters
        // also do.
        if (currentInfo != null && currentInfo.program_id != null) {
            return currentInfo.program_id;
        }
        return "";
    }

    @Override
    public String getOppCpId() {
        if (currentInfo != null && currentInfo.vuid != null) {
            return currentInfo.vuid;
        }
        return "";
    }

    @Override
    public String getOppVcuid() {
        if (currentInfo == null || currentInfo.userInfo == null || currentInfo.userInfo.account_info == null
                || currentInfo.userInfo.account_info.account_id == null) {
            return "";
        }
        return currentInfo.userInfo.account_info.account_id;
    }

    @Override
    public String getCurrentName() {
        if (currentInfo != null && currentInfo.name != null) {
            return currentInfo.name;
        }
        return "";
    }

    @Override
    public boolean cancelPkInvite() {
        return pkManager.cancelInvite();
    }

    @NonNull
    @Override
    public String getCurrentAvatar() {
        if (currentInfo == null || currentInfo.userInfo == null) {
            return "";
        }
        return currentInfo.userInfo.user_image_url;
    }


    /**
     * Builds a fresh object on each call, or returns null when the room id is empty; callers store
     * or compare it.
     */
    public final LiveSytaToAnchorInfo buildLocalAnchorInfo() {
        String roomId = LiveSdkLauncher.getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            return null;
        }
        LoginInfo profile = LiveSdkLauncher.getUserProfile();
        // The same ids as SytaToActionService.buildAnchorInfo: uid = the login's user id, vuid =
        // its user name.
        Long userId = profile.userId;
        String userName = profile.userName;
        String headUrl = AccountManager.getInstance().getHeadImgUrl();
        String nickName = AccountManager.getInstance().getNickName();
        String programId =  LiveSdkLauncher.getProgramId();
        // The state entity is always PK_ING with false, whatever the actual link state is.
        LiveAnchorSytaToStateEntity stateInfo = new LiveAnchorSytaToStateEntity(LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_PK_ING, false);
        UserInfo userInfo = null;
        LiveAccount liveAccount = AccountManager.getInstance().getLiveAccount();
        // Without a live account, userInfo stays null, so no vcuid can be read from this info.
        if(liveAccount != null){
            AccountInfo accountInfo = new AccountInfo.Builder()
                    .account_type(AccountInfo.AccountTypeCreator.ACCOUNT_TYPE_CREATOR_COMMON.getValue())
                    .account_id(liveAccount.getAccountId())
                    .build();
            userInfo =  new UserInfo.Builder()
                    .account_info(
                            accountInfo)
                    .user_type(UserInfo.UserType.USER_TYPE_CREATOR)
                    .user_image_url(liveAccount.getHeadUrl())
                    .user_name(liveAccount.getNickName())
                    .build();
        }

        // The room id must be numeric; Long.parseLong throws NumberFormatException otherwise.
        return new LiveSytaToAnchorInfo(userId, userName, Long.parseLong(roomId), headUrl, nickName, programId, stateInfo,userInfo,false);
    }

    private class InvitationCallback implements GenericCallback<SytaToInvitationState> {

        @Override
        public void onSuccess(SytaToInvitationState result) {
            // A result without an action becomes UNKNOWN, which handleReply treats as "keep
            // polling".
            LiveSytaToInviteeAnchorActionType type = result.getActionType();
            if (type == null) {
                type = LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN;
            }
            Logger2.info(TAG, "invitationService onSuccuss type=" + type);
            // Uses the manager's current session id, so it passes handleReply's session check only
            // while that id is still set.
            handleReply(sessionId, type);
        }

        @Override
        public void onStop() {

        }
    }

    @Override
    @NonNull
    public String getAnchorAvatar() {
        String icon = "";
        try {
            // requireNonNull turns a missing live account into a NullPointerException, which is
            // caught and gives an empty string; a null head url also becomes an empty string.
            icon = Objects.requireNonNull(AccountManager.getInstance().getLiveAccount()).getHeadUrl();
            icon = null == icon ? "" : icon;
        } catch (NullPointerException e) {
            Logger2.info(TAG, "getAnchorAvatar Exception=" + e);
            return "";
        }
        return icon;
    }
}
