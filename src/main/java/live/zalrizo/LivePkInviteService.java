/*
 * Sends the three requests of an invite exchange between anchors (invite, reply and cancel) as
 * POST bodies through HttpEngine, and passes each result on to the registered LivePkInviteListener
 * instances. Each send method builds a protocol message, logs it, then sets up a request with the
 * same service cookie and a URL for that method. The callback object of each request receives this
 * service, and the static notifyListeners is their entry point; it picks the listener method by
 * matching the request URL. So the URL strings in the send methods and in notifyListeners must
 * stay identical.
 */
package live.zalrizo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkCancelRequest;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkInviteRequest;
import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkReplyRequest;

import app.live.api.log.Logger2;
import app.net.pb.response.QmfResponseHandler;
import app.common.observer.ListenerList;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

public class LivePkInviteService extends ListenerList<LivePkInviteListener> implements LivePkInviteServiceApi {

    /**
     * Nothing to set up or tear down, because the service keeps no state beyond its listener list.
     */
    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * sponsorInfo fills inviter_info and receiverInfo fills invitee_info. The outcome reaches
     * listeners later through onInvite, not through a return value.
     */
    public void sendInvite(@NonNull LiveSytaToAnchorInfo sponsorInfo, @NonNull LiveSytaToAnchorInfo receiverInfo, @NonNull String sessionId) {
        LivePkInviteRequest inviteRequest = new LivePkInviteRequest.Builder()
                .inviter_info(sponsorInfo)
                .invitee_info(receiverInfo)
                .session_id(sessionId)
                .build();

        Logger2.getInstance().info("LivePkInviteService", "开播助手邀请PK", "inviteRequest=" + inviteRequest);

        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setBody(inviteRequest);
        request.usePost();
        request.setCallback(new LivePkInviteCallback(this));
        // All three requests share this cookie, which names the service; only the URL path adds
        // the method.
        request.setCookie("trpc.video_app_live.live_pk_signal.LivePkService");
        request.setUrl("/trpc.video_app_live.live_pk_signal.LivePkService/LivePkInvite");
        request.execute();

    }

    /**
     * The message has the same fields as the invite, plus result. The same replyRet value is also
     * handed to the callback.
     */
    public void sendReply(@NonNull LiveSytaToAnchorInfo sponsorInfo, @NonNull LiveSytaToAnchorInfo receiverInfo, @NonNull String sessionId, @NonNull LiveSytaToInviteeAnchorActionType replyRet) {
        LivePkReplyRequest replyRequest = new LivePkReplyRequest.Builder()
                .inviter_info(sponsorInfo)
                .invitee_info(receiverInfo)
                .session_id(sessionId)
                .result(replyRet)
                .build();

        Logger2.getInstance().info("LivePkInviteService", "开播助手回复PK邀请", "replyRequest=" + replyRequest);

        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setBody(replyRequest);
        request.usePost();
        // The reply type goes to the callback so it can come back as data. notifyListeners passes
        // it on only when data is a LiveSytaToInviteeAnchorActionType.
        request.setCallback(new LivePkReplyCallback(this, replyRet));
        request.setCookie("trpc.video_app_live.live_pk_signal.LivePkService");
        request.setUrl("/trpc.video_app_live.live_pk_signal.LivePkService/LivePkReply");
        request.execute();
    }

    /**
     * Unlike invite and reply, the cancel message names its fields sponsor and receiver, so the
     * same two arguments go into differently named fields.
     */
    public void sendCancel(@NonNull LiveSytaToAnchorInfo sponsorInfo, @NonNull LiveSytaToAnchorInfo receiverInfo, @NonNull String sessionId) {
        LivePkCancelRequest cancelRequest = new LivePkCancelRequest.Builder()
                .sponsor(sponsorInfo)
                .receiver(receiverInfo)
                .session_id(sessionId)
                .build();

        Logger2.getInstance().info("LivePkInviteService", "开播助手取消PK", "cancelRequest = " + cancelRequest);

        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setBody(cancelRequest);
        request.usePost();
        request.setCallback(new LivePkCancelCallback(this));
        request.setCookie("trpc.video_app_live.live_pk_signal.LivePkService");
        request.setUrl("/trpc.video_app_live.live_pk_signal.LivePkService/LivePkCancel");
        request.execute();
    }

    // Entry point for the request callbacks.
    public static void notifyListeners(LivePkInviteService service, boolean isSuccess, String url, Object data, int code, String msg) {
        // Delegates to the generic instance method, so both entry points share one dispatch.
        service.notifyListeners(isSuccess, url, data, code, msg);
    }

    /**
     * Dispatch depends only on url, and data matters only for replies. A url that matches none of
     * the three paths reaches no listener, and each listener gets the same call in list order.
     */
    public final <T> void notifyListeners(boolean isSuccess, String url, T data, int code, String msg) {
        for (LivePkInviteListener listener:getListeners()) {
            if ("/trpc.video_app_live.live_pk_signal.LivePkService/LivePkInvite".equals(url)) {
                listener.onInvite(isSuccess, code, msg);
            } else if ("/trpc.video_app_live.live_pk_signal.LivePkService/LivePkReply".equals(url)) {
                // This is the fallback when data holds no reply type, for example when data is
                // null, so onReply never receives a null type.
                LiveSytaToInviteeAnchorActionType replyType = LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN;
                if (data instanceof LiveSytaToInviteeAnchorActionType) {
                    replyType = (LiveSytaToInviteeAnchorActionType) data;
                }
                listener.onReply(isSuccess, replyType, code, msg);
            } else if ("/trpc.video_app_live.live_pk_signal.LivePkService/LivePkCancel".equals(url)) {
                listener.onCancel(isSuccess, code, msg);
            }
        }
    }
}
