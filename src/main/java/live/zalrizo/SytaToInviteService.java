/*
 * Sends an anchor-to-anchor link invite as a protobuf POST request and fans the outcome out to the
 * listeners kept by the inherited ListenerList. invite builds the request and attaches a
 * SytaToInviteCallback bound to this service. Results enter through notifyInviteResult, which
 * forwards to dispatchInviteResult.
 */
package live.zalrizo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.SytaToType;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteRequest;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteResponse;
import com.tencent.qqlive.protocol.pb.LiveMicOptiType;

import app.live.api.log.Logger2;
import app.net.pb.response.QmfResponseHandler;
import app.common.observer.ListenerList;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

public class SytaToInviteService extends ListenerList<SytaToInviteResponseListener> implements SytaToInviteApi {

    /**
     * Both lifecycle hooks are empty because the service keeps no state beyond its listener list.
     */
    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void invite(@NonNull LiveSytaToAnchorInfo inviterInfo, @NonNull LiveSytaToAnchorInfo inviteeInfo, @NonNull SytaToType linkType) {
        LiveSytaToInviteRequest request = new LiveSytaToInviteRequest.Builder()
                .inviter_info(inviterInfo)
                .invitee_info(inviteeInfo)
                .link_type(linkType)
                .optic_type(LiveMicOptiType.LIVE_MIC_OPTI_TYPE_THRESHOLD)
                .build();
        Logger2.getInstance().d("SytaToInviteService", "开播助手邀请连麦", "reqeust = " + request);
        HttpRequest req = HttpEngine.newRequest(QmfResponseHandler.class);
        req.setBody(request);
        req.usePost();
        req.setCallback(new SytaToInviteCallback(this));
        // The cookie is the trpc service name, and the URL is that name followed by the
        // LiveSytaToInvite method.
        req.setCookie("trpc.ten_video_live.live_mic_invite.LiveSytaToInviteService");
        req.setUrl("/trpc.ten_video_live.live_mic_invite.LiveSytaToInviteService/LiveSytaToInvite");
        req.execute();
    }

    public static void notifyInviteResult(SytaToInviteService sytaToInviteService, boolean isSuccess, LiveSytaToInviteResponse response, int errCode) {
        sytaToInviteService.dispatchInviteResult(isSuccess, response, errCode);
    }

    /**
     * On success each listener's onResponse gets the response and errCode is ignored; on failure
     * each listener's onFailed gets errCode and the response is ignored.
     */
    public final void dispatchInviteResult(boolean isSuccess, LiveSytaToInviteResponse response, int errCode) {
        if (isSuccess) {
            for (SytaToInviteResponseListener listener : getListeners()) {

                listener.onResponse(response);
            }
        } else {
            for (SytaToInviteResponseListener listener : getListeners()) {

                listener.onFailed(errCode);
            }
        }
    }
}
