/*
 * Converts an invite response into an onInviteResult call on the owning SytaToActionService,
 * splitting on the server error code, and reports transport failures the same way.
 */
package live.zalrizo;

import com.tencent.qqlive.protocol.pb.LiveSytaToInviteResponse;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.live.api.log.Logger2;

public class SytaToInviteResponseHandler implements SytaToInviteResponseListener {

    public final SytaToActionService owner;

    public SytaToInviteResponseHandler(SytaToActionService owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(LiveSytaToInviteResponse response) {
        if (response == null) {
            return;
        }
        // Only error code 0 yields success, carrying the session id, id and URL read from the
        // response.
        if (PBParseUtils.read(response.error_code) == 0) {
            String sessionId = PBParseUtils.read(response.session_id);
            String pkId = PBParseUtils.read(response.pk_id);
            String pkUrl = PBParseUtils.read(response.pk_url);
            SytaToActionService.notifyInviteResult(owner, true, sessionId, pkId, pkUrl, PBParseUtils.read(response.error_code), PBParseUtils.read(response.error_msg));
        } else {
            Logger2.error("SytaToActionManagerService",
                    "SytaToInviteCallBack onSuccess but error from data is : " + PBParseUtils.read(response.error_code) + "; and error msg : " + PBParseUtils.read(response.error_msg));
            // On a server error the ids go out as empty strings, never null, while the code and
            // message come from the response.
            SytaToActionService.notifyInviteResult(owner, false, "", "", "", PBParseUtils.read(response.error_code), PBParseUtils.read(response.error_msg));
        }
    }

    @Override
    public void onFailed(int errorCode) {
        Logger2.error("SytaToActionManagerService", "SytaToInviteCallBack onFailed " + errorCode);
        // The message is null here, so listeners must accept a null msg on transport failure.
        SytaToActionService.notifyInviteResult(owner, false, "", "", "", errorCode, null);
    }
}
