package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveSytaToInviteResponse;

/**
 * onResponse may receive null, and SytaToInviteResponseHandler ignores it. onFailed gets the
 * transport error code.
 */
public interface SytaToInviteResponseListener {

    void onResponse(LiveSytaToInviteResponse response);

    void onFailed(int errCode);

}
