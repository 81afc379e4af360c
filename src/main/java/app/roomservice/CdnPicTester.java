/*
 * Sends the room's enter, membership-check, signature and leave requests over the SocketClient
 * that channel() fetches from the shared service source. Each request is a serialized nano
 * protobuf keyed by a service name and a method name. enterRoom and getTlsSig hand replies
 * straight to the caller's MessageCallback. queryEnterRoom and checkEnterRoom wrap the send in an
 * Observable that turns the callback's data into one emission, or its failure into an error. After
 * a successful enter, buildLiveInfo assembles the RoomAudienceInfo locally from the entry request,
 * the login and the prepared room, not from the reply. Leaving is only logged.
 */
package app.roomservice;

import android.content.Context;
import android.util.Pair;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.tencent.ilivesdk.roomservice.request.RoomServiceException;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.protobuf.mediaLogic4opensdk.nano.GetTlsSigReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.EnterRoomReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.IsRoomMemberReq;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.IsRoomMemberRsp;
import com.tencent.trpcprotocol.ilive.iliveRoomDispatch.iliveRoomDispatch.nano.LeaveRoomReq;

import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.api.sdk.MessageCallback;
import app.live.api.sdk.SocketClient;
import app.live.biz.startliveapi.BizService;
import app.live.biz.startliveapi.model.LiveRoomInfo;
import app.live.room.api.RoomContext;
import app.player.lyrics.LyricManager;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.LiveBasicInfo;
import app.roominfo.model.OwnerInfo;
import app.roominfo.model.PlayerComponent;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.roominfo.model.RoomExtraInfo;
import io.reactivex.Observable;

/**
 * The room's enter and leave requests on the live channel (the room dispatch service), and the
 * room info built for the room entered: the room page's intent, the room the prepare page
 * prepared and the live login.
 */
public final class CdnPicTester {

    /**
     * Every room enter, leave and membership request goes through this service key. Each call
     * passes its own method name alongside it.
     */
    public static final String ROOM_DISPATCH = "ilive-ilive_room_dispatch-ilive_room_dispatch";
    /**
     * This key is used only for the GetTlsSig request.
     */
    public static final String MEDIA_LOGIC = "ilive-media_logic4opensdk-media_logic4opensdk";

    /**
     * The client is looked up again on every call and never cached. A missing service makes the
     * caller's sendWithKey fail with a NullPointerException.
     */
    public static SocketClient channel() {
        return LyricManager.getInstance().getSource().getService(SocketClient.class);
    }

    /**
     * A null device id, openKey or programId becomes an empty string, so the request never carries
     * a null string. For example, an entry with programId null is sent with extData "".
     */
    public static EnterRoomReq buildEnterReq(RoomContext roomContext, EnterRoomInfo enterRoomInfo) {
        EnterRoomReq req = new EnterRoomReq();
        req.roomId = enterRoomInfo.roomId;
        // getAppInfo() is called twice: once for the null check and once to read the device id.
        String deviceId = roomContext.getAppInfo() == null ? null : roomContext.getAppInfo().getDeviceId();
        req.machineCode = deviceId == null ? "" : deviceId;
        req.businessData = enterRoomInfo.openKey == null ? "" : enterRoomInfo.openKey;
        req.extData = enterRoomInfo.programId == null ? "" : enterRoomInfo.programId;
        return req;
    }

    /**
     * The anchor enters the room; the reply goes to the callback.
     */
    public static void enterRoom(Context context, RoomContext roomContext, EnterRoomInfo enterRoomInfo, MessageCallback callback) {
        // Both the success reply and any error go to the callback untouched. Parsing the reply is
        // left to the caller.
        channel().sendWithKey(ROOM_DISPATCH, "EnterRoom",
                MessageNano.toByteArray(buildEnterReq(roomContext, enterRoomInfo)), callback);
    }

    /**
     * The user signature that the anchor's media enters the room's RTC room with.
     */
    public static void getTlsSig(EnterRoomInfo enterRoomInfo, MessageCallback callback) {
        GetTlsSigReq req = new GetTlsSigReq();
        // The entry's source travels in refer, or "" when it is null.
        req.refer = enterRoomInfo.source == null ? "" : enterRoomInfo.source;
        channel().sendWithKey(MEDIA_LOGIC, "GetTlsSig", MessageNano.toByteArray(req), callback);
    }

    /**
     * A viewer enters the room; the room info follows once the server took the entry.
     */
    public static Observable<RoomAudienceInfo> queryEnterRoom(RoomContext roomContext, EnterRoomInfo enterRoomInfo) {
        // Observable.create is cold, so the EnterRoom request is sent again each time the result
        // is subscribed to.
        return Observable.create(emitter -> channel().sendWithKey(ROOM_DISPATCH, "EnterRoom",
                MessageNano.toByteArray(buildEnterReq(roomContext, enterRoomInfo)), new MessageCallback() {
                    @Override
                    public void onData(byte[] data) {
                        // The reply bytes are ignored. The info is built from enterRoomInfo and
                        // the services when the reply arrives.
                        emitter.onNext(buildLiveInfo(enterRoomInfo));
                        emitter.onComplete();
                    }

                    @Override
                    public void onMessage(boolean isSuccess, int statusCode, String errmsg) {
                        // Any onMessage ends the stream with an error carrying its code and
                        // message. The isSuccess flag is not consulted.
                        emitter.onError(new RoomServiceException(statusCode, errmsg));
                    }
                }));
    }

    /**
     * Asks whether the user is in the room: the reply's bytes come with type 1 when he is; a user
     * not in the room is an error.
     */
    public static Observable<Pair<byte[], Integer>> checkEnterRoom(RoomContext roomContext, EnterRoomInfo enterRoomInfo) {
        // The request is built once, outside create, so every subscription sends the same room id.
        IsRoomMemberReq req = new IsRoomMemberReq();
        req.roomId = enterRoomInfo.roomId;
        return Observable.create(emitter -> channel().sendWithKey(ROOM_DISPATCH, "IsRoomMember",
                MessageNano.toByteArray(req), new MessageCallback() {
                    @Override
                    public void onData(byte[] data) {
                        try {
                            // Only a reply that parses with isRoomMember true emits. It emits the
                            // raw bytes paired with 1.
                            if (IsRoomMemberRsp.parseFrom(data).isRoomMember) {
                                emitter.onNext(new Pair<>(data, 1));
                                emitter.onComplete();
                            } else {
                                // A user who is not a member fails with LOCAL_PARAMS_EXCEPTION,
                                // for example "not in room 2002".
                                emitter.onError(new RoomServiceException(RoomServiceException.LOCAL_PARAMS_EXCEPTION, "not in room " + req.roomId));
                            }
                        } catch (InvalidProtocolBufferNanoException e) {
                            // Bytes that do not parse as IsRoomMemberRsp end the stream with
                            // LOCAL_PARSE_EXCEPTION, keeping the parse exception as the cause.
                            emitter.onError(new RoomServiceException(RoomServiceException.LOCAL_PARSE_EXCEPTION, e.getMessage(), e));
                        }
                    }

                    @Override
                    public void onMessage(boolean isSuccess, int statusCode, String errmsg) {
                        emitter.onError(new RoomServiceException(statusCode, errmsg));
                    }
                }));
    }

    /**
     * Anchor and audience exits currently send the identical LeaveRoom request.
     */
    public static void exitRoomAsAnchor(RoomContext roomContext, RoomComponent roomInfo) {
        leaveRoom(roomContext, roomInfo);
    }

    public static void exitRoomAsAudience(RoomContext roomContext, RoomComponent roomInfo) {
        leaveRoom(roomContext, roomInfo);
    }

    /**
     * The leave request is fire-and-forget: its outcome is only logged and no caller is told.
     */
    public static void leaveRoom(RoomContext roomContext, RoomComponent roomInfo) {
        LeaveRoomReq req = new LeaveRoomReq();
        req.roomId = roomInfo.roomId;
        // A null programId is sent as "", matching the enter request.
        req.extData = roomInfo.programId == null ? "" : roomInfo.programId;
        channel().sendWithKey(ROOM_DISPATCH, "LeaveRoom", MessageNano.toByteArray(req), new MessageCallback() {
            @Override
            public void onData(byte[] data) {
                roomContext.getLogger().i("RoomService", "leave room " + req.roomId + " done");
            }

            @Override
            public void onMessage(boolean isSuccess, int statusCode, String errmsg) {
                roomContext.getLogger().e("RoomService", "leave room " + req.roomId + " failed: " + statusCode + " " + errmsg);
            }
        });
    }

    /**
     * The room entered: its ids from the page's intent, its name and cover from the room the
     * prepare page prepared and started (when it is that room), the anchor from the live login.
     */
    public static RoomAudienceInfo buildLiveInfo(EnterRoomInfo enterRoomInfo) {
        // Either service may be absent, in which case the matching parts of the info keep their
        // defaults.
        LoginService2 loginService = LyricManager.getInstance().getSource().getService(LoginService2.class);
        LoginInfo login = loginService == null ? null : loginService.getLoginInfo();
        BizService bizService = LyricManager.getInstance().getSource().getService(BizService.class);
        LiveRoomInfo prepared = bizService == null ? null : bizService.getRoomInfo();
        // A prepared room counts only when it is the room being entered. For example, if room 1001
        // was prepared but room 2002 is entered, prepared becomes null and the name, title and
        // cover stay null.
        if (prepared != null && prepared.roomId != enterRoomInfo.roomId) {
            prepared = null;
        }
        // roomInfo, anchorInfo, liveInfo, owner, playerComponent and extraInfo are always created,
        // so callers can read their fields without null checks. streamInfo, playerMode and
        // liveStatus stay null.
        RoomAudienceInfo info = new RoomAudienceInfo();
        info.enterRoomInfo = enterRoomInfo;
        info.roomInfo = new RoomComponent();
        info.roomInfo.id = enterRoomInfo.roomId;
        info.roomInfo.roomId = enterRoomInfo.roomId;
        info.roomInfo.programId = enterRoomInfo.programId;
        info.roomInfo.operationId = enterRoomInfo.programId;
        // The room is marked active and enabled here without any check.
        info.roomInfo.active = true;
        info.roomInfo.enabled = true;
        info.anchorInfo = new AnchorInfoState();
        info.anchorInfo.roomId = enterRoomInfo.roomId;
        info.owner = new OwnerInfo();
        // Without a login, the ids stay 0 and the names stay null, while the objects themselves
        // still exist.
        if (login != null) {
            info.roomInfo.anchorUid = login.uid;
            info.roomInfo.anchorId = login.userId;
            info.anchorInfo.id = login.userId;
            info.anchorInfo.uid = login.uid;
            // read as the header's user (AnchorInfoChangeObserver: RecordInfo.startTime, the uid
            // of a ClickUserHeadEvent)
            info.anchorInfo.startTime = login.uid;
            info.anchorInfo.uin = login.uin;
            info.anchorInfo.anchorId = login.userId;
            info.anchorInfo.businessUid = login.businessUid;
            info.anchorInfo.nickName = login.userName;
            info.owner.id = login.userId;
            info.owner.uid = login.uid;
        }
        if (prepared != null) {
            info.roomInfo.roomName = prepared.name;
            info.roomInfo.roomTitle = prepared.name;
            info.roomInfo.coverUrl = prepared.logo;
            info.anchorInfo.title = prepared.name;
        }
        // liveInfo is empty, so liveId stays 0. It is still non-null, which counts toward the room
        // being ready.
        info.liveInfo = new LiveBasicInfo();
        // The anchor's media enters the room's own RTC room; no pull stream is known yet.
        info.playerComponent = new PlayerComponent();
        // The RTC room id is the room id as a decimal string, for example 2002 becomes "2002".
        info.playerComponent.roomId = String.valueOf(enterRoomInfo.roomId);
        // extraInfo has no data, and its extraType stays 0.
        info.extraInfo = new RoomExtraInfo();
        return info;
    }

    /**
     * The private constructor keeps this class to static calls only.
     */
    private CdnPicTester() {
    }
}
