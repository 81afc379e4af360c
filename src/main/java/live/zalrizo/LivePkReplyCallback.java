/*
 * Turns the HTTP outcome of a PK reply request into a LivePkInviteService.notifyListeners call.
 * That call is posted through ThreadUtils.post with the reply path. Unlike the invite and cancel
 * callbacks, this one forwards the action type it was built with, so the outcome can be matched to
 * the reply that was sent, for example agree versus deny. Success requires a present response tag
 * whose error code reads as 0.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkReplyResponse;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.network.ThreadUtils;
import app.live.api.log.Logger2;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

/**
 * 回复 邀请连麦PK回调
 * 
 */
public class LivePkReplyCallback extends HttpRequest.ResultCallback {
    public final LivePkInviteService service;
    /**
     * The reply action this request carried; it is passed to notifyListeners on success, on
     * failure and on transport error alike.
     */
    public final LiveSytaToInviteeAnchorActionType actionType;

    public LivePkReplyCallback(LivePkInviteService service, LiveSytaToInviteeAnchorActionType actionType){
        this.service = service;
        this.actionType = actionType;
    }

    @Override
    public void onResult(int i, ImmutableRequest immutableRequest, HttpResponse httpResponse) {
        // The parsed reply response is read from the response tag; a tag of any other type throws
        // ClassCastException.
        LivePkReplyResponse replyResponse = (LivePkReplyResponse) httpResponse.getTag();
        if(replyResponse != null && PBParseUtils.read(replyResponse.error_code) == 0){
            Logger2.getInstance().info("LivePkInviteService", "开播助手回复PK邀请","reply onSuccess replyResponse=" + replyResponse);
            ThreadUtils.post(() -> {
                LivePkInviteService.notifyListeners(service, true, "/trpc.video_app_live.live_pk_signal.LivePkService/LivePkReply", actionType,
                        PBParseUtils.read(replyResponse.error_code), PBParseUtils.read(replyResponse.error_msg));
            });
        }else{
            Logger2.getInstance().error("LivePkInviteService", "开播助手回复PK邀请","reply onFailure replyResponse=" + replyResponse);
            ThreadUtils.post(() -> {
                // A failure keeps the action type. The error code comes from the body when there
                // is one, otherwise from the callback's int code with a null message.
                LivePkInviteService.notifyListeners(service, false, "/trpc.video_app_live.live_pk_signal.LivePkService/LivePkReply", actionType,
                        replyResponse != null ? PBParseUtils.read(replyResponse.error_code) : i,
                        replyResponse != null ? PBParseUtils.read(replyResponse.error_msg) : null);
            });
        }
    }

    @Override
    public void onError(int i, ImmutableRequest immutableRequest, HttpResponse httpResponse, Throwable throwable) {
        // A transport error still reports the action type, so the listener knows which reply
        // failed.
        Logger2.getInstance().error("LivePkInviteService", "开播助手回复PK邀请","reply onFailure : errorCode" + i);
        ThreadUtils.post(() ->{
            LivePkInviteService.notifyListeners(service, false, "/trpc.video_app_live.live_pk_signal.LivePkService/LivePkReply",actionType, i, null);
        });
    }
}
