/*
 * Turns the HTTP outcome of a PK cancel request into a LivePkInviteService.notifyListeners call.
 * That call is posted through ThreadUtils.post with the cancel path and a null action type. A
 * result counts as success only when the response tag is present and its error code reads as 0.
 */
package live.zalrizo;

import com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel.LivePkCancelResponse;
import com.tencent.videolite.android.datamodel.model.PBParseUtils;

import app.network.ThreadUtils;
import app.live.api.log.Logger2;
import http.engine.request.HttpRequest;
import http.engine.request.HttpResponse;
import http.engine.request.ImmutableRequest;

/**
 * 发起取消邀请连麦PK回调
 * 
 */
public class LivePkCancelCallback extends HttpRequest.ResultCallback {
    /**
     * The service handed unchanged to notifyListeners on every outcome.
     */
    public final LivePkInviteService service;

    public LivePkCancelCallback(LivePkInviteService service){
        this.service = service;
    }

    @Override
    public void onResult(int i, ImmutableRequest immutableRequest, HttpResponse httpResponse) {
        // The decoded body travels as the response tag; a tag of any other type throws
        // ClassCastException here.
        LivePkCancelResponse cancelResponse = (LivePkCancelResponse) httpResponse.getTag();
        Logger2.getInstance().info("LivePkInviteService", "开播助手取消PK","cancelResponse = " + cancelResponse);
        if(cancelResponse != null && PBParseUtils.read(cancelResponse.error_code) == 0){
            ThreadUtils.post(() ->{
                LivePkInviteService.notifyListeners(service, true, "/trpc.video_app_live.live_pk_signal.LivePkService/LivePkCancel",null,
                        PBParseUtils.read(cancelResponse.error_code), PBParseUtils.read(cancelResponse.error_msg));
            });
        }else{
            ThreadUtils.post(() ->{
                // With no response body, the callback's int code becomes the error code and the
                // message is null. For example, a null tag with i of 500 reports a failure with
                // code 500.
                LivePkInviteService.notifyListeners(service, false, "/trpc.video_app_live.live_pk_signal.LivePkService/LivePkCancel",null,
                        cancelResponse != null ? PBParseUtils.read(cancelResponse.error_code) : i,
                        cancelResponse != null ? PBParseUtils.read(cancelResponse.error_msg) : null);
            });
        }
    }

    @Override
    public void onError(int i, ImmutableRequest immutableRequest, HttpResponse httpResponse, Throwable throwable) {
        // Transport errors report a failure with the callback's int code and no message.
        Logger2.getInstance().error("LivePkInviteService", "开播助手取消PK失败","cancel onFailure : errorCode" + i);
        ThreadUtils.post(() ->{
            LivePkInviteService.notifyListeners(service, false, "/trpc.video_app_live.live_pk_signal.LivePkService/LivePkCancel",null, i, null);
        });
    }
}
