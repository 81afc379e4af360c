/*
 * sendReply builds one POST per call from the session, both anchors, the chosen action and the
 * link type, and returns nothing. The outcome arrives later through SytaToReplyCallback, which
 * calls notifyReply and so dispatchReply. dispatchReply walks the inherited ListenerList and turns
 * null strings into empty ones before invoking each listener. onCreate and onDestroy do nothing,
 * so the listeners are the only state the service holds.
 */
package live.zalrizo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationReplyRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.qqlive.protocol.pb.LiveMicOptiType;

import app.live.api.log.Logger2;
import app.net.pb.response.QmfResponseHandler;
import app.common.observer.ListenerList;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

/**
 * Sends an invitee's reply to a link-mic invitation and passes the result to every registered
 * SytaToInviteListener.
 */
public class SytaToReplyServiceImpl
        extends ListenerList<SytaToInviteListener>
        implements SytaToReplyService {

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void sendReply(String sessionID, LiveSytaToAnchorInfo inviterInfo, LiveSytaToAnchorInfo inviteeInfo,
                          LiveSytaToInviteeAnchorActionType actionType, @NonNull SytaToType sytaToType) {

        // The actionType argument becomes the request's result field, and the link type is sent as
        // link_type.
        LiveSytaToInvitationReplyRequest requestData = new LiveSytaToInvitationReplyRequest.Builder()
                .session_id(sessionID)
                .invitee_info(inviteeInfo)
                .inviter_info(inviterInfo)
                .result(actionType)
                .link_type(sytaToType)
                .optic_type(LiveMicOptiType.LIVE_MIC_OPTI_TYPE_THRESHOLD)
                .build();

        Logger2.getInstance().info(
                "SytaToReplyService",
                "开播助手反馈连麦",
                "requestData = " + requestData);

        // The cookie and the URL name the same service path. The response is decoded by
        // QmfResponseHandler and handed to a new SytaToReplyCallback bound to this service.
        HttpRequest req = HttpEngine.newRequest(QmfResponseHandler.class);
        req.setBody(requestData);
        req.usePost();
        req.setCallback(new SytaToReplyCallback(this));
        req.setCookie("trpc.ten_video_live.live_mic_invite.LiveSytaToInviteeReplyService");
        req.setUrl("/trpc.ten_video_live.live_mic_invite.LiveSytaToInviteeReplyService/LiveSytaToInviteeReply");
        // The return value of execute is not kept, so callers learn the outcome only through
        // listeners.
        req.execute();
    }

    /**
     * Null sessionID and pkUrl become empty strings before they reach listeners, and pkID is
     * passed as it is. sytaToType is null for every call made from SytaToReplyCallback.
     */
    public final void dispatchReply(
            String sessionID,
            String pkID,
            String pkUrl,
            int errorCode,
            SytaToType sytaToType) {
        // Each listener returned by getListeners receives the same normalized values.
        for (SytaToInviteListener listener : this.getListeners()) {
            listener.onReplyResult(
                    sessionID == null ? "" : sessionID,
                    pkID,
                    pkUrl == null ? "" : pkUrl,
                    errorCode,
                    sytaToType);
        }
    }

    /**
     * Static entry used by SytaToReplyCallback to dispatch on the given service.
     */
    public static void notifyReply(
            SytaToReplyServiceImpl service,
            String session,
            String pkID,
            String pkUrl,
            int errCode,
            SytaToType type
    ) {
        service.dispatchReply(session, pkID, pkUrl, errCode, type);
    }
}
