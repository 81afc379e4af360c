/*
 * Each message is decoded, kept only if it is a broadcast or is addressed to the current user,
 * then dispatched by main type and sub-type. Only link-mic and link-PK main types get past
 * dispatchPushMessage, and the boolean each SytaToManager call returns only decides whether a
 * success line is logged. registerPushListener runs from the constructor, and release closes the
 * channel again.
 */
package app.circle.request;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitation;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationReply;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.qqlive.protocol.pb.LiveSytaToPushMessage;
import com.tencent.qqlive.protocol.pb.LiveSytaToPushMsgType;
import com.tencent.qqlive.protocol.pb.LiveSDKExtData;
import com.tencent.qqlive.protocol.pb.LiveTencentVideoPushMsgType;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.sdk.message.MessageChannel;
import app.live.api.log.Logger2;
import app.push.PushClientFactory;
import app.player.lyrics.LyricManager;
import live.zalrizo.SytaToManager;
import app.live.room.LiveSdkLauncher;

/**
 * From construction on, this listens on push channel 202. Invitation, cancel and reply messages go
 * to the SytaToManager service. The sub-type picks the action, and the main push type picks PK or
 * normal link-mic handling.
 */
public class SytaToPushReceiver {
    /**
     * Channel opened in registerPushListener; release calls unInit on it.
     */
    public MessageChannel pushClient;
    /**
     * Receives every decoded invite, cancel and reply; looked up once at registration and reused
     * for all messages.
     */
    public SytaToManager sytaToManager;

    public SytaToPushReceiver() {
        registerPushListener();
    }

    public final void registerPushListener() {
        // The manager is fetched before the channel opens, so it is already set when the first
        // message arrives.
        this.sytaToManager = LyricManager.getInstance().getRuntime().getServiceManager().getService(SytaToManager.class);
        PushClientFactory pushClientFactory = LyricManager.getInstance().getRuntime().getServiceManager().getService(PushClientFactory.class);
        this.pushClient = pushClientFactory.getMessageChannel();
        // Each message is two nested protobufs: LiveSDKExtData carries a LiveSytaToPushMessage in
        // its data bytes. Any decode failure or missing field throws into the catch below and is
        // only logged.
        this.pushClient.open(202, (i, bytes, extInfo) -> {
            Logger2.getInstance().report("SytaToPushReceiverService", "开播助手收到连麦Push", "receive push msg, id=" + i + ",mess size=" + bytes.length);
            try {
                LiveSDKExtData extData = LiveSDKExtData.ADAPTER.decode(bytes);
                Logger2.d("SytaToPushReceiverService", "extData=" + extData);
                LiveSytaToPushMessage pushMessage = LiveSytaToPushMessage.ADAPTER.decode(extData.data.toByteArray());
                Logger2.d("SytaToPushReceiverService", "liveSytaToPushMessage=" + pushMessage);
                // A message passes when it is flagged as broadcast, has no receiver list, or its
                // receiver list contains the current user name; anything else is logged and
                // dropped.
                if (PBParseUtils.read(pushMessage.isBroadcastMessage) || pushMessage.receiver_vuid == null || pushMessage.receiver_vuid.contains(LiveSdkLauncher.getUserName())) {
                    // The sub-type number is mapped with fromValue; a value with no matching
                    // constant gives null, which dispatchPushMessage turns into UNKNOWN.
                    dispatchPushMessage(pushMessage, PBParseUtils.read(pushMessage.push_msg_type), LiveSytaToPushMsgType.fromValue((int) PBParseUtils.read(pushMessage.push_msg_sub_type)));
                } else {
                    Logger2.d("SytaToPushReceiverService", "msg to others, ignore!");
                }
            } catch (Exception e) {
                Logger2.e("SytaToPushReceiverService", "Exception:" + e);
            }
        });
    }

    /**
     * Pushes whose main type is neither link-mic nor link-PK are dropped here without any log
     * line.
     */
    public final void dispatchPushMessage(LiveSytaToPushMessage liveSytaToPushMessage, long pushMsgType, LiveSytaToPushMsgType liveSytaToPushMsgType) {
        if (pushMsgType != LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_MIC.getValue() && pushMsgType != LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_PK.getValue()) {
            return;
        }
        // A switch on a null enum throws, so null is mapped to UNKNOWN and reaches the default
        // branch, which reports an unknown sub-type.
        if (liveSytaToPushMsgType == null) {
            liveSytaToPushMsgType = LiveSytaToPushMsgType.LIVE_LINK_MIC_PUSH_MSG_TYPE_UNKNOWN;
        }
        switch (liveSytaToPushMsgType) {
            // An invite is forwarded only when parsing yields a message with both a session id and
            // inviter info; otherwise it returns without logging.
            case LIVE_LINK_MIC_PUSH_MSG_TYPE_INVITE:
                LiveSytaToInvitation liveSytaToInvitation = PBParseUtils.parseAnyData(LiveSytaToInvitation.class, liveSytaToPushMessage.msg);
                if (liveSytaToInvitation != null) {
                    LiveSytaToAnchorInfo liveSytaToAnchorInfo = liveSytaToInvitation.inviter_info;
                    String sessionId = liveSytaToInvitation.session_id;
                    if (sessionId != null && liveSytaToAnchorInfo != null) {
                        onReceiveInvitation(sessionId, liveSytaToAnchorInfo, liveSytaToInvitation.link_type, pushMsgType);
                        return;
                    }
                    return;
                }
                return;
            case LIVE_LINK_MIC_PUSH_MSG_TYPE_CANCEL:
                LiveSytaToInvitation cancelInvitation = PBParseUtils.parseAnyData(LiveSytaToInvitation.class, liveSytaToPushMessage.msg);
                if (cancelInvitation != null) {
                    // Cancel and reply pass the session id through PBParseUtils.read, while invite
                    // requires a non-null id before forwarding.
                    onReceiveCancel(PBParseUtils.read(cancelInvitation.session_id), pushMsgType);
                    return;
                }
                return;
            case LIVE_LINK_MIC_PUSH_MSG_TYPE_REPLY:
                LiveSytaToInvitationReply liveSytaToInvitationReply = PBParseUtils.parseAnyData(LiveSytaToInvitationReply.class, liveSytaToPushMessage.msg);
                if (liveSytaToInvitationReply != null) {
                    // The reply result and invitee info are forwarded as parsed; this method does
                    // not check them for null.
                    onReceiveReply(PBParseUtils.read(liveSytaToInvitationReply.session_id), liveSytaToInvitationReply.result, liveSytaToInvitationReply.invitee_info, pushMsgType);
                    return;
                }
                return;
            default:
                Logger2.getInstance().report("SytaToPushReceiverService", "开播助手收到连麦Push", "unknown subtype push mes");
                return;
        }
    }

    /**
     * The main push type, not sytaToType, picks PK or link-mic handling; PK invites pass only the
     * session id, so inviter info and link type go unused there.
     */
    public void onReceiveInvitation(@NonNull String sessionId, @NonNull LiveSytaToAnchorInfo liveSytaToAnchorInfo, SytaToType sytaToType, long pushMsgType) {
        Logger2.getInstance().report("SytaToPushReceiverService", "开播助手收到连麦邀请push", "onReceiveInvitation  session_id=" + sessionId + ",inviterInfo=" + liveSytaToAnchorInfo + ", sytaToType = " + sytaToType + ", pushMsgType = " + pushMsgType);
        if (pushMsgType == LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_PK.getValue()) {
            if (this.sytaToManager.onPkInvited(sessionId)) {
                Logger2.d("SytaToPushReceiverService", "be invitedPK success");
            }
        } else if (this.sytaToManager.onInvited(sessionId, liveSytaToAnchorInfo, sytaToType)) {
            Logger2.d("SytaToPushReceiverService", "be invited success");
        }
    }

    /**
     * Same PK test as for invites: link-PK pushes go to cancelPk, every other accepted type to
     * cancelInvite.
     */
    public void onReceiveCancel(@NonNull String sessionId, long pushMsgType) {
        Logger2.getInstance().report("SytaToPushReceiverService", "开播助手收到连麦取消Push", "onReceiveCancel sessionId = " + sessionId + ", pushMsgType = " + pushMsgType);
        if (pushMsgType == LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_PK.getValue()) {
            if (this.sytaToManager.cancelPk(sessionId)) {
                Logger2.d("SytaToPushReceiverService", "cancelPK success");
            }
        } else if (this.sytaToManager.cancelInvite(sessionId)) {
            Logger2.d("SytaToPushReceiverService", "cancel success");
        }
    }

    /**
     * PK replies pass only the session and action; link-mic replies also pass the invitee info.
     */
    public void onReceiveReply(@NonNull String sessionId, @NonNull LiveSytaToInviteeAnchorActionType liveSytaToInviteeAnchorActionType, LiveSytaToAnchorInfo liveSytaToAnchorInfo, long pushMsgType) {
        Logger2.getInstance().report("SytaToPushReceiverService", "开播助手收到连麦反馈Push", "onReceiveReply sessionId=" + sessionId + ", actionType = " + liveSytaToInviteeAnchorActionType + ", inviteeInfo = " + liveSytaToAnchorInfo + ", pushMsgType = " + pushMsgType);
        if (pushMsgType == LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_PK.getValue()) {
            if (this.sytaToManager.onPkReply(sessionId, liveSytaToInviteeAnchorActionType)) {
                Logger2.d("SytaToPushReceiverService", "onReceivePKReply success");
            }
        } else if (this.sytaToManager.onInviteeReply(sessionId, liveSytaToInviteeAnchorActionType, liveSytaToAnchorInfo)) {
            Logger2.d("SytaToPushReceiverService", "onReceiveReply success");
        }
    }

    /**
     * Only the push client is closed. sytaToManager stays referenced.
     */
    public void release() {
        if (this.pushClient != null) {
            this.pushClient.unInit();
        }
    }
}
