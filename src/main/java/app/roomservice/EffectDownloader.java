/*
 * Handles the enter reply for the anchor. Its bytes are not read; instead a user signature for
 * service.enterRoomInfo is requested. Only when that request succeeds does onEntered build the
 * live info, attach the pending pair, report status, start the room manager and call onSuccess.
 * Every failure along the way, whether a non-zero result, an unreadable reply or a failed request,
 * ends in onMessage, which clears the entering flag and calls onFail.
 */
package app.roomservice;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.ilivesdk.roomservice.request.RoomServiceException;
import com.tencent.protobuf.mediaLogic4opensdk.nano.GetTlsSigRsp;

import app.live.api.sdk.MessageCallback;
import app.live.room.api.RoomCallback;
import app.roominfo.model.RoomAudienceInfo;
import app.session.AppSessionEditor;

/**
 * The reply to the anchor's enter request: the user signature that the room's media enters with is
 * asked for, then the room info is kept, the room's heartbeat and message pull start, and the room
 * page hears the result.
 */
public class EffectDownloader implements MessageCallback {
    public final RoomServiceImpl service;
    public final RoomCallback callback;

    public EffectDownloader(RoomServiceImpl service, RoomCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onData(byte[] data) {
        CdnPicTester.getTlsSig(service.enterRoomInfo, new MessageCallback() {
            @Override
            public void onData(byte[] data) {
                try {
                    GetTlsSigRsp rsp = GetTlsSigRsp.parseFrom(data);
                    if (rsp.result != 0) {
                        // A non-zero result is passed on as the status code, with an empty
                        // message.
                        EffectDownloader.this.onMessage(false, rsp.result, "");
                        return;
                    }
                    onEntered(rsp.sig);
                } catch (InvalidProtocolBufferNanoException e) {
                    // An unreadable signature reply fails with the local parse code and the
                    // parser's message.
                    EffectDownloader.this.onMessage(false, RoomServiceException.LOCAL_PARSE_EXCEPTION, e.getMessage());
                }
            }

            @Override
            public void onMessage(boolean isSuccess, int statusCode, String errmsg) {
                EffectDownloader.this.onMessage(isSuccess, statusCode, errmsg);
            }
        });
    }

    public final void onEntered(byte[] userSig) {
        setEntering(false);
        // The live info is built from the enter request's info, not from a reply. setLiveInfo
        // returns what it stored, and that object then gets the signature.
        RoomAudienceInfo liveInfo = RoomServiceImpl.setLiveInfo(service, CdnPicTester.buildLiveInfo(service.enterRoomInfo));
        liveInfo.playerComponent.userSig = userSig;
        RoomServiceImpl.attachPairTo(service, RoomServiceImpl.pendingPairOf(service), liveInfo);
        // Cleared after attaching, so a pending pair is attached to one entered room only.
        RoomServiceImpl.setPendingPair(service, null);
        RoomServiceImpl.statusReportOf(service).reportLiveStatus(liveInfo);
        RoomServiceImpl.roomManagerOf(service).start(liveInfo);
        callback.onSuccess();
    }

    @Override
    public void onMessage(boolean isSuccess, int statusCode, String errmsg) {
        setEntering(false);
        RoomServiceImpl.roomContextOf(service).getLogger().e("RoomService", "enterRoom failed: " + statusCode + " " + errmsg);
        callback.onFail(statusCode, errmsg);
    }

    /**
     * A no-op unless the app info is an AppSessionEditor. Both success and failure clear the flag
     * before their callback runs.
     */
    public final void setEntering(boolean entering) {
        if (RoomServiceImpl.roomContextOf(service).getAppInfo() instanceof AppSessionEditor) {
            ((AppSessionEditor) RoomServiceImpl.roomContextOf(service).getAppInfo()).setEnteringRoom(entering);
        }
    }
}
