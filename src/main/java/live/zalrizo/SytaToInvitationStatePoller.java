/*
 * Polls the invitation state of one session through CircleRequestManager. computeRequestIndex
 * sends one request and returns the value of execute, and the callback passes the parsed state
 * back through forwardState. updatePolling must set the session id before polling starts, because
 * each request reads sessionId when it is built. onDestroy stops polling.
 */
package live.zalrizo;

import android.content.Context;

import com.tencent.qqlive.protocol.pb.LiveSytaToInvitationStateRequest;

import app.circle.request.CircleRequestManager;
import app.live.model2.BaseResult;
import app.net.pb.response.QmfResponseHandler;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

public class SytaToInvitationStatePoller extends CircleRequestManager<SytaToInvitationState> implements SytaToInvitationStateApi {

    /**
     * Stays empty until updatePolling runs, so a request built before then carries an empty
     * session id.
     */
    public String sessionId = "";

    // Entry point for SytaToInvitationStateCallback to hand a polled state back.
    public static void forwardState(SytaToInvitationStatePoller poller, SytaToInvitationState state, Long interval) {
        poller.notifyWithDelay(state, interval);
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {
        stop();
    }

    @Override
    public void onRequestIndexChanged(int index) {
        // The index is passed to HttpEngine.cancel as a request handle, which is the same kind of
        // value computeRequestIndex returns from execute.
        HttpEngine.cancel(index);
    }

    @Override
    public int computeRequestIndex() {
        LiveSytaToInvitationStateRequest invitationStateRequest = new LiveSytaToInvitationStateRequest.Builder()
                .session_id(sessionId)
                .build();
        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setBody(invitationStateRequest);
        request.usePost();
        request.setCallback(new SytaToInvitationStateCallback(this));
        request.setCookie("trpc.ten_video_live.live_mic_poll_invitation_state.LiveSytaToInvitationStateService");
        request.setUrl("/trpc.ten_video_live.live_mic_poll_invitation_state.LiveSytaToInvitationStateService/GetLiveSytaToInvitationState");
        return request.execute();
    }

    public void updatePolling(boolean isStart, String sessionId) {
        // The session id is stored even when polling is being stopped.
        this.sessionId = sessionId;
        if (isStart) {
            start();
        } else {
            stop();
        }
    }
}
