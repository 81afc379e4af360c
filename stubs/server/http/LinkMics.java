// Stand-in for the link-mic servers between anchors (the live_mic_list, live_mic_invite,
// live_mic_poll_invitation_state, live_mic_shield and live_pk_signal services), part of the HTTP
// servers' stand-in (see AppServer): the anchors that look for a link mic, the invitations and the
// links they open (with their PK), each anchor's blocks and past partners. What the other anchor
// must hear goes to its room as a push on channel 202, through the live servers' stand-in; a link's
// end ends its media, which the RTC network (the TRTC stand-in) tells each anchor's room.
package server.http;

import com.tencent.qqlive.protocol.pb.Any;
import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToState;
import com.tencent.qqlive.protocol.pb.LiveAnchorSytaToStateEntity;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToRequest;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToResponse;
import com.tencent.qqlive.protocol.pb.LiveExitSytaToType;
import com.tencent.qqlive.protocol.pb.LiveMicAnchorListType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;
import com.tencent.qqlive.protocol.pb.LiveSDKExtData;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorListResponse;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitation;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationReply;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationReplyRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationReplyResponse;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationStateRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationStateResponse;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteResponse;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.qqlive.protocol.pb.LiveSytaToPushMessage;
import com.tencent.qqlive.protocol.pb.LiveSytaToPushMsgType;
import com.tencent.qqlive.protocol.pb.LiveSytaToShieldRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToShieldResponse;
import com.tencent.qqlive.protocol.pb.LiveTencentVideoPushMsgType;
import com.tencent.qqlive.protocol.pb.LiveUpdateSytaToAnchorListStateRequest;
import com.tencent.qqlive.protocol.pb.LiveUpdateSytaToAnchorListStateResponse;
import com.tencent.qqlive.protocol.pb.SearchAnchorRequest;
import com.tencent.qqlive.protocol.pb.SearchAnchorResponse;
import com.tencent.qqlive.protocol.pb.SearchAnchorType;
import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkCancelRequest;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkCancelResponse;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkInviteRequest;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkInviteResponse;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkReplyRequest;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkReplyResponse;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okio.ByteString;
import server.live.LiveServer;

public final class LinkMics {

    /** How long an invitation waits for its answer (the inviting panel counts down as long). */
    static final long INVITATION_TIMEOUT_MS = 15_000;
    /** The push channel of link-mic invitations, answers and cancels (SytaToPushReceiver). */
    static final int PUSH_CHANNEL = 202;
    static final int BUSY = 1001, REFUSED = 1002, NO_SESSION = 1003;
    static final String INVITE = "/trpc.ten_video_live.live_mic_invite.";
    static final String PK = "/trpc.video_app_live.live_pk_signal.LivePkService/";

    /** An invitation and the link it opens once the invitee agrees. */
    public static final class Session {
        public final String id;
        public final LiveSytaToAnchorInfo inviter;
        public final LiveSytaToAnchorInfo invitee;
        public final SytaToType type;
        final long time = System.currentTimeMillis();
        public LiveSytaToInviteeAnchorActionType result = LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN;
        public boolean linked;
        /** The anchor whose PK invitation waits for an answer (null if none), and whether a PK runs. */
        public Long pkInviter;
        public boolean pking;

        Session(String id, LiveSytaToAnchorInfo inviter, LiveSytaToAnchorInfo invitee, SytaToType type) {
            this.id = id;
            this.inviter = inviter;
            this.invitee = invitee;
            this.type = type;
        }

        /** The answer so far: an invitation unanswered for too long has timed out. */
        LiveSytaToInviteeAnchorActionType result() {
            return result == LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN
                    && System.currentTimeMillis() - time > INVITATION_TIMEOUT_MS
                    ? LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_OUT_TIME : result;
        }

        boolean has(Long uid) {
            return uid != null && (uid.equals(inviter.uid) || uid.equals(invitee.uid));
        }
    }

    /** Anchors that asked for link-mic partners (their own info, latest last), by uid. */
    private final Map<Long, LiveSytaToAnchorInfo> online = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Each anchor's blocked anchors (by uid), its switch (refuse all / unverified) and past partners. */
    private final Map<Long, Map<Long, LiveSytaToAnchorInfo>> shields = new HashMap<>();
    private final Map<Long, LiveMicShieldType> shieldTypes = new HashMap<>();
    private final Map<Long, Map<Long, LiveSytaToAnchorInfo>> partners = new HashMap<>();

    void register(AppServer server) {
        server.qmf("/trpc.live_activity.live_mic_list.GetSytaToAnchorListService/GetSytaToAnchorList",
                LiveSytaToAnchorListRequest.ADAPTER, (request, head) -> anchorList(request));
        server.qmf("/trpc.live_activity.live_mic_list.UpdateSytaToAnchorListStateService/UpdateSytaToAnchorListState",
                LiveUpdateSytaToAnchorListStateRequest.ADAPTER, (request, head) -> states(request));
        server.qmf("/trpc.live_activity.live_mic_list.LiveMicList/SearchAnchor", SearchAnchorRequest.ADAPTER, (request, head) -> search(request));
        server.qmf(INVITE + "LiveSytaToInviteService/LiveSytaToInvite", LiveSytaToInviteRequest.ADAPTER, (request, head) -> invite(request));
        server.qmf(INVITE + "LiveSytaToInviteeReplyService/LiveSytaToInviteeReply",
                LiveSytaToInvitationReplyRequest.ADAPTER, (request, head) -> reply(request));
        server.qmf(INVITE + "LiveExitSytaToService/LiveExitSytaTo", LiveExitSytaToRequest.ADAPTER, (request, head) -> exit(request));
        server.qmf("/trpc.ten_video_live.live_mic_poll_invitation_state.LiveSytaToInvitationStateService/GetLiveSytaToInvitationState",
                LiveSytaToInvitationStateRequest.ADAPTER, (request, head) -> invitationState(request));
        server.qmf("/trpc.tenvideolive.live_mic_shield.LiveSytaToShieldService/LiveSytaToShield",
                LiveSytaToShieldRequest.ADAPTER, (request, head) -> shield(request));
        server.qmf(PK + "LivePkInvite", LivePkInviteRequest.ADAPTER, (request, head) -> pkInvite(request));
        server.qmf(PK + "LivePkReply", LivePkReplyRequest.ADAPTER, (request, head) -> pkReply(request));
        server.qmf(PK + "LivePkCancel", LivePkCancelRequest.ADAPTER, (request, head) -> pkCancel(request));
    }

    /** The anchor's link state: in a link (with PK or not), invited or inviting, free while online, else offline. */
    private LiveAnchorSytaToState stateOf(Long uid) {
        for (Session session : sessions.values()) {
            if (session.has(uid) && session.linked) {
                return session.pking || session.type == SytaToType.LINK_TYPE_PK
                        ? LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_PK_ING : LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_VIDEO_ING;
            }
            if (session.has(uid) && session.result() == LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN) {
                return LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_BUSY;
            }
        }
        return online.containsKey(uid) ? LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_IDLE
                : LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_OFFLINE;
    }

    /** Whether the anchor takes no invitation from the other: it refuses all, or blocked it. */
    private boolean refuses(Long uid, Long other) {
        return shieldTypes.get(uid) == LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_ALL
                || shields.getOrDefault(uid, Collections.emptyMap()).containsKey(other);
    }

    /** The anchor as the asking one sees it: its link state, whether it takes the asker's invitation, whether the asker blocked it. */
    private LiveSytaToAnchorInfo seenBy(LiveSytaToAnchorInfo anchor, Long asker) {
        return anchor.newBuilder().link_state(new LiveAnchorSytaToStateEntity(stateOf(anchor.uid), refuses(anchor.uid, asker)))
                .is_shield(shields.getOrDefault(asker, Collections.emptyMap()).containsKey(anchor.uid)).build();
    }

    private List<LiveSytaToAnchorInfo> seenBy(Iterable<LiveSytaToAnchorInfo> anchors, Long asker) {
        List<LiveSytaToAnchorInfo> seen = new ArrayList<>();
        for (LiveSytaToAnchorInfo anchor : anchors) {
            if (!anchor.uid.equals(asker)) {
                seen.add(0, seenBy(anchor, asker));
            }
        }
        return seen;
    }

    /** The anchors of the list asked for, latest first, on one page: online, past partners or blocked. */
    public synchronized LiveSytaToAnchorListResponse anchorList(LiveSytaToAnchorListRequest request) {
        if (request.anchor_info != null && request.anchor_info.uid != null) {
            online.remove(request.anchor_info.uid);
            online.put(request.anchor_info.uid, request.anchor_info);
        }
        Long asker = request.anchor_uid;
        Map<Long, LiveSytaToAnchorInfo> listed = request.list_type == LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_RECENT
                ? partners.getOrDefault(asker, Collections.emptyMap())
                : request.list_type == LiveMicAnchorListType.LIVE_MIC_ANCHOR_LIST_TYPE_SHIELD
                ? shields.getOrDefault(asker, Collections.emptyMap()) : online;
        return new LiveSytaToAnchorListResponse.Builder().error_code(0).link_anchor_list(seenBy(listed.values(), asker))
                .has_next_page(false).polling_interval(AppServerState.LIVE_POLL_S)
                .shield_type(shieldTypes.getOrDefault(asker, LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_DEFAULT)).build();
    }

    /** The name the anchor gave when it last looked for link-mic partners, or "" if it never did. */
    public synchronized String name(long uid) {
        LiveSytaToAnchorInfo anchor = online.get(uid);
        return anchor == null ? "" : Objects.toString(anchor.name, "");
    }

    /** The link state of each anchor asked about, and whether it takes the asker's invitation. */
    public synchronized LiveUpdateSytaToAnchorListStateResponse states(LiveUpdateSytaToAnchorListStateRequest request) {
        Long asker = request.anchor_info == null ? null : request.anchor_info.uid;
        Map<String, LiveAnchorSytaToStateEntity> states = new HashMap<>();
        for (String vuid : request.queried_vuid) {
            Long uid = null;
            for (LiveSytaToAnchorInfo anchor : online.values()) {
                uid = vuid.equals(anchor.vuid) ? anchor.uid : uid;
            }
            states.put(vuid, new LiveAnchorSytaToStateEntity(stateOf(uid), uid != null && refuses(uid, asker)));
        }
        return new LiveUpdateSytaToAnchorListStateResponse.Builder().error_code(0).anchor_state(states).build();
    }

    /** Online anchors, past partners or any anchor known (to block), whose name holds the text. */
    public synchronized SearchAnchorResponse search(SearchAnchorRequest request) {
        Long asker = request.anchor_info == null ? null : request.anchor_info.uid;
        Map<Long, LiveSytaToAnchorInfo> among = new LinkedHashMap<>();
        if (request.search_type == SearchAnchorType.SEARCH_ANCHOR_TYPE_RECENT) {
            among.putAll(partners.getOrDefault(asker, Collections.emptyMap()));
        } else {
            among.putAll(online);
        }
        if (request.search_type == SearchAnchorType.SEARCH_ANCHOR_TYPE_SHIELD) {
            among.putAll(shields.getOrDefault(asker, Collections.emptyMap()));
            among.putAll(partners.getOrDefault(asker, Collections.emptyMap()));
        }
        List<LiveSytaToAnchorInfo> found = new ArrayList<>();
        String text = request.fuzzy_nick == null ? "" : request.fuzzy_nick;
        for (LiveSytaToAnchorInfo anchor : among.values()) {
            String name = (anchor.userInfo == null ? "" : Objects.toString(anchor.userInfo.user_name, "")) + "|"
                    + Objects.toString(anchor.name, "") + "|" + Objects.toString(anchor.vuid, "");
            if (!text.isEmpty() && name.contains(text)) {
                found.add(anchor);
            }
        }
        return new SearchAnchorResponse.Builder().error_code(0).link_anchor_list(seenBy(found, asker)).build();
    }

    /** An invitation to a free anchor that takes it opens a session, told to the invitee. */
    public synchronized LiveSytaToInviteResponse invite(LiveSytaToInviteRequest request) {
        LiveSytaToAnchorInfo invitee = request.invitee_info;
        if (invitee == null || request.inviter_info == null || stateOf(invitee.uid) != LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_IDLE) {
            return new LiveSytaToInviteResponse.Builder().error_code(BUSY).error_msg("对方暂时无法连麦").build();
        }
        if (refuses(invitee.uid, request.inviter_info.uid)) {
            return new LiveSytaToInviteResponse.Builder().error_code(REFUSED).error_msg("对方不接受连麦邀请").build();
        }
        Session session = new Session(AppServerState.digest("link|" + request.inviter_info.uid + "|" + invitee.uid + "|" + System.nanoTime()),
                request.inviter_info, invitee, request.link_type);
        sessions.put(session.id, session);
        push(invitee, LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_MIC, LiveSytaToPushMsgType.LIVE_LINK_MIC_PUSH_MSG_TYPE_INVITE,
                LiveSytaToInvitation.ADAPTER.encode(new LiveSytaToInvitation.Builder().session_id(session.id)
                        .inviter_info(session.inviter).link_type(session.type).build()));
        boolean pk = session.type == SytaToType.LINK_TYPE_PK;
        return new LiveSytaToInviteResponse.Builder().error_code(0).session_id(session.id)
                .pk_id(pk ? session.id : "").pk_url(pk ? pkPage(session) : "").build();
    }

    private static String pkPage(Session session) {
        return "https://m.videoapp.example/pk?session=" + session.id;
    }

    /** The invitee's answer, while the invitation waits: agreeing opens the link; the inviter is told. */
    public synchronized LiveSytaToInvitationReplyResponse reply(LiveSytaToInvitationReplyRequest request) {
        Session session = sessions.get(request.session_id);
        if (session == null || request.invitee_info == null || !session.invitee.uid.equals(request.invitee_info.uid)
                || session.result() != LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN) {
            return new LiveSytaToInvitationReplyResponse.Builder().session_id(request.session_id).error_code(NO_SESSION)
                    .error_msg("邀请已失效").build();
        }
        session.result = request.result;
        if (request.result == LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE) {
            session.linked = true;
            partner(session.inviter, session.invitee);
            partner(session.invitee, session.inviter);
        }
        push(session.inviter, LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_MIC, LiveSytaToPushMsgType.LIVE_LINK_MIC_PUSH_MSG_TYPE_REPLY,
                LiveSytaToInvitationReply.ADAPTER.encode(new LiveSytaToInvitationReply.Builder().session_id(session.id)
                        .invitee_info(request.invitee_info).result(request.result).link_type(session.type).build()));
        boolean pk = session.linked && session.type == SytaToType.LINK_TYPE_PK;
        return new LiveSytaToInvitationReplyResponse.Builder().session_id(session.id).error_code(0)
                .pk_id(pk ? session.id : "").pk_url(pk ? pkPage(session) : "").build();
    }

    /** The anchor's latest partner goes last. */
    private void partner(LiveSytaToAnchorInfo anchor, LiveSytaToAnchorInfo partner) {
        Map<Long, LiveSytaToAnchorInfo> past = partners.computeIfAbsent(anchor.uid, key -> new LinkedHashMap<>());
        past.remove(partner.uid);
        past.put(partner.uid, partner);
    }

    public synchronized LiveSytaToInvitationStateResponse invitationState(LiveSytaToInvitationStateRequest request) {
        Session session = sessions.get(request.session_id);
        return session == null ? new LiveSytaToInvitationStateResponse.Builder().error_code(NO_SESSION).error_msg("邀请不存在").build()
                : new LiveSytaToInvitationStateResponse.Builder().error_code(0).result(session.result()).build();
    }

    /** The inviter takes back its waiting invitation (the invitee is told), or either side ends the link. */
    public synchronized LiveExitSytaToResponse exit(LiveExitSytaToRequest request) {
        Session session = sessions.get(request.session_id);
        if (session == null || request.sponsor == null || !session.has(request.sponsor.uid)) {
            return new LiveExitSytaToResponse.Builder().error_code(NO_SESSION).error_msg("连麦不存在").build();
        }
        if (request.exit_type == LiveExitSytaToType.LIVE_LINK_MIC_INVITATION_CANCEL) {
            if (session.result() == LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN) {
                // the invitation is over: it can no longer be agreed to
                session.result = LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY;
                push(session.invitee, LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_MIC, LiveSytaToPushMsgType.LIVE_LINK_MIC_PUSH_MSG_TYPE_CANCEL,
                        LiveSytaToInvitation.ADAPTER.encode(new LiveSytaToInvitation.Builder().session_id(session.id)
                                .inviter_info(session.inviter).link_type(session.type).build()));
            }
        } else if (session.linked) {
            // the link's media ends with it: each anchor's room loses the other's (the RTC network tells it)
            TRTCCloud.otherRoomAnchorLeft(String.valueOf(session.inviter.uid));
            TRTCCloud.otherRoomAnchorLeft(String.valueOf(session.invitee.uid));
            session.linked = false;
            session.pking = false;
            session.pkInviter = null;
        }
        return new LiveExitSytaToResponse.Builder().error_code(0).build();
    }

    /** Blocks or unblocks the anchors given, or turns the anchor's refuse-all / refuse-unverified switch. */
    public synchronized LiveSytaToShieldResponse shield(LiveSytaToShieldRequest request) {
        Long uid = request.anchor_info == null ? null : request.anchor_info.uid;
        if (uid == null) {
            return new LiveSytaToShieldResponse.Builder().error_code(NO_SESSION).error_msg("主播不存在").build();
        }
        boolean add = request.request_type == LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_ADD;
        LiveMicShieldType type = shieldTypes.getOrDefault(uid, LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_DEFAULT);
        if (request.shield_type == LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_USER) {
            Map<Long, LiveSytaToAnchorInfo> blocked = shields.computeIfAbsent(uid, key -> new LinkedHashMap<>());
            for (LiveSytaToAnchorInfo anchor : request.shielded_infos) {
                if (add && anchor.uid != null) {
                    blocked.put(anchor.uid, anchor.newBuilder().link_state(null).is_shield(null).build());
                } else {
                    blocked.remove(anchor.uid);
                }
            }
        } else if (request.shield_type == LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_ALL) {
            // refusing all refuses the unverified too; taking all again takes them as well
            type = add ? LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_ALL : LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_DEFAULT;
        } else if (request.shield_type == LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_NO_AUTH) {
            type = !add ? LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_DEFAULT
                    : type == LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_ALL ? type : LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_NO_AUTH;
        }
        shieldTypes.put(uid, type);
        return new LiveSytaToShieldResponse.Builder().error_code(0).shield_type(type).build();
    }

    /** A linked anchor invites the other to a PK, which is told. */
    public synchronized LivePkInviteResponse pkInvite(LivePkInviteRequest request) {
        Session session = sessions.get(request.session_id);
        if (session == null || !session.linked || request.inviter_info == null || !session.has(request.inviter_info.uid)
                || session.pkInviter != null) {
            return new LivePkInviteResponse.Builder().error_code(NO_SESSION).error_msg("当前无法发起PK").build();
        }
        session.pkInviter = request.inviter_info.uid;
        push(request.invitee_info, LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_PK, LiveSytaToPushMsgType.LIVE_LINK_MIC_PUSH_MSG_TYPE_INVITE,
                LiveSytaToInvitation.ADAPTER.encode(new LiveSytaToInvitation.Builder().session_id(session.id)
                        .inviter_info(request.inviter_info).link_type(SytaToType.LINK_TYPE_PK).build()));
        return new LivePkInviteResponse.Builder().error_code(0).build();
    }

    /** The PK invitee's answer: agreeing starts the PK; the inviter is told. */
    public synchronized LivePkReplyResponse pkReply(LivePkReplyRequest request) {
        Session session = sessions.get(request.session_id);
        if (session == null || request.inviter_info == null || !request.inviter_info.uid.equals(session.pkInviter)) {
            return new LivePkReplyResponse.Builder().error_code(NO_SESSION).error_msg("PK邀请已失效").build();
        }
        session.pkInviter = null;
        session.pking = request.result == LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE;
        push(request.inviter_info, LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_PK, LiveSytaToPushMsgType.LIVE_LINK_MIC_PUSH_MSG_TYPE_REPLY,
                LiveSytaToInvitationReply.ADAPTER.encode(new LiveSytaToInvitationReply.Builder().session_id(session.id)
                        .invitee_info(request.invitee_info).result(request.result).link_type(SytaToType.LINK_TYPE_PK).build()));
        return new LivePkReplyResponse.Builder().error_code(0).build();
    }

    /** The PK inviter takes back its waiting invitation; the invitee is told. */
    public synchronized LivePkCancelResponse pkCancel(LivePkCancelRequest request) {
        Session session = sessions.get(request.session_id);
        if (session == null || request.sponsor == null || !request.sponsor.uid.equals(session.pkInviter)) {
            return new LivePkCancelResponse.Builder().error_code(NO_SESSION).error_msg("PK邀请已失效").build();
        }
        session.pkInviter = null;
        push(request.receiver, LiveTencentVideoPushMsgType.LIVE_TENCENT_VIDEO_PUSH_MSG_TYPE_LINK_PK, LiveSytaToPushMsgType.LIVE_LINK_MIC_PUSH_MSG_TYPE_CANCEL,
                LiveSytaToInvitation.ADAPTER.encode(new LiveSytaToInvitation.Builder().session_id(session.id)
                        .inviter_info(request.sponsor).link_type(SytaToType.LINK_TYPE_PK).build()));
        return new LivePkCancelResponse.Builder().error_code(0).build();
    }

    /** A link-mic push to the anchor, in its room (LiveSDKExtData holding the LiveSytaToPushMessage). */
    private static void push(LiveSytaToAnchorInfo to, LiveTencentVideoPushMsgType type, LiveSytaToPushMsgType subType, byte[] msg) {
        LiveServer live = LiveServer.running;
        if (to == null || to.room_id == null || live == null) {
            return;
        }
        LiveSytaToPushMessage message = new LiveSytaToPushMessage.Builder().push_msg_type((long) type.getValue())
                .push_msg_sub_type((long) subType.getValue()).msg(new Any.Builder().value(ByteString.of(msg)).build())
                .isBroadcastMessage(false).receiver_vuid(to.vuid == null ? Collections.emptyList() : Collections.singletonList(to.vuid)).build();
        live.push(to.room_id, PUSH_CHANNEL, LiveSDKExtData.ADAPTER.encode(new LiveSDKExtData.Builder()
                .data(ByteString.of(LiveSytaToPushMessage.ADAPTER.encode(message))).build()));
    }
}
