/*
 * Turns the HTTP outcome of a PK invite request into a LivePkInviteService.notifyListeners call.
 * That call is posted through ThreadUtils.post with the invite path and a null action type.
 * Success requires a present response tag whose error code reads as 0. Both branches log the whole
 * response, at info level on success and at error level on failure.
 */
package live.zalrizo;

import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkInviteResponse;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.network.ThreadUtils;
import app.live.api.log.Logger2;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

/**
 * 发起邀请连麦PK回调
 * 
 */
public class LivePkInviteCallback extends HttpRequest.ResultCallback {
    /**
     * The service handed unchanged to notifyListeners for each outcome.
     */
    public final LivePkInviteService service;

    public LivePkInviteCallback(LivePkInviteService service){
        this.service = service;
    }

    @Override
    public void onResult(int i, ImmutableRequest immutableRequest, HttpResponse httpResponse) {
        // The parsed invite response is carried as the HTTP response tag; a tag of another type
        // throws ClassCastException.
        LivePkInviteResponse response = (LivePkInviteResponse) httpResponse.getTag();
        if(response != null && PBParseUtils.read(response.error_code) == 0){
            Logger2.getInstance().info("LivePkInviteService", "开播助手邀请PK成功","invite onSuccess, rsp = " + response);
            ThreadUtils.post(() ->{
                LivePkInviteService.notifyListeners(service, true, "/trpc.video_app_live.live_pk_signal.LivePkService/LivePkInvite",null,
                    PBParseUtils.read(response.error_code), PBParseUtils.read(response.error_msg));
            });
        }else{
            Logger2.getInstance().error("LivePkInviteService", "开播助手邀请PK失败","invite onFailure, rsp = " + response);
            ThreadUtils.post(() ->{
                // A non-zero code from the body is forwarded together with its message. When there
                // is no body, the callback's int code is used and the message is null.
                LivePkInviteService.notifyListeners(service, false, "/trpc.video_app_live.live_pk_signal.LivePkService/LivePkInvite",null,
                    response != null ? PBParseUtils.read(response.error_code) : i,
                    response != null ? PBParseUtils.read(response.error_msg) : null);
            });
        }
    }

    @Override
    public void onError(int i, ImmutableRequest immutableRequest, HttpResponse httpResponse, Throwable throwable) {
        // Network-level failures carry only the int code, with a null message.
        Logger2.getInstance().error("LivePkInviteService", "开播助手邀请PK失败","invite onFailure : errorCode" + i);
        ThreadUtils.post(() ->{
            LivePkInviteService.notifyListeners(service, false, "/trpc.video_app_live.live_pk_signal.LivePkService/LivePkInvite",null, i, null);
        });
    }
}
