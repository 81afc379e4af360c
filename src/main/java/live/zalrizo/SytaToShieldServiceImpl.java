/*
 * Each sendShield call builds one request from the current anchor's own info, the list of anchors
 * to act on, the shield type and the request type, then posts it without returning a result. The
 * outcome comes back later through SytaToShieldCallback, which calls notifyShieldResult and so
 * dispatchShieldResult for every observer. onCreate and onDestroy do nothing, leaving the observer
 * list as the only state.
 */
package live.zalrizo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToShieldRequest;
import com.tencent.qqlive.protocol.pb.LiveMicOptiType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType;
import com.tencent.qqlive.protocol.pb.LiveMicShieldType;

import app.live.api.log.Logger2;
import app.net.pb.response.QmfResponseHandler;
import app.common.observer.ListenerList;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

import java.util.List;

/**
 * Sends shield requests for a list of anchors and reports each result to SytaToShieldObservers.
 * addObserver and removeObserver only forward to the ListenerList.
 */
public class SytaToShieldServiceImpl
        extends ListenerList<SytaToShieldObserver>
        implements SytaToShieldListener {

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void addObserver(SytaToShieldObserver listener) {
        super.addListener(listener);
    }

    @Override
    public void removeObserver(SytaToShieldObserver listener) {
        super.removeListener(listener);
    }

    /**
     * category is not sent to the server; it is only carried to the callback and reported back to
     * observers as position.
     */
    @Override
    public void sendShield(int category,
                           @NonNull List<LiveSytaToAnchorInfo> shieldInfoList,
                           LiveMicShieldType shieldType,
                           LiveMicShieldRequestType shieldRequestType) {
        // The acting anchor's own info is attached to every shield request.
        LiveSytaToAnchorInfo selfInfo = SytaToActionService.buildAnchorInfo();

        LiveSytaToShieldRequest requestData = new LiveSytaToShieldRequest.Builder()
                .anchor_info(selfInfo)
                .shielded_infos(shieldInfoList)
                .shield_type(shieldType)
                .optic_type(LiveMicOptiType.LIVE_MIC_OPTI_TYPE_THRESHOLD)
                .request_type(shieldRequestType)
                .build();

        Logger2.getInstance().info(
                "SytaToShieldService",
                "开播助手屏蔽连麦",
                "request = " + requestData);

        // Each call issues a new POST. Its response goes to a SytaToShieldCallback bound to this
        // request's type and category.
        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setBody(requestData);
        request.usePost();
        // The callback captures shieldRequestType and category so the later result can be tied to
        // this call.
        request.setCallback(new SytaToShieldCallback(this, shieldRequestType, category));
        request.setCookie("trpc.tenvideolive.live_mic_shield.LiveSytaToShieldService");
        request.setUrl("/trpc.tenvideolive.live_mic_shield.LiveSytaToShieldService/LiveSytaToShield");
        // The return value of execute is discarded, so results reach callers only through
        // observers.
        request.execute();
    }

    public final void dispatchShieldResult(
            boolean needRefresh,
            LiveMicShieldRequestType requestType,
            int position,
            int errorCode,
            String errMsg) {
        // Each observer from the inherited ListenerList receives the same arguments, unchanged.
        for (SytaToShieldObserver listener : this.getListeners()) {
            listener.onShieldResult(
                    needRefresh,
                    requestType,
                    position,
                    errorCode,
                    errMsg);
        }
    }

    /**
     * Static entry used by SytaToShieldCallback to dispatch on the given service.
     */
    public static void notifyShieldResult(
            SytaToShieldServiceImpl service,
            boolean needRefresh,
            LiveMicShieldRequestType requestType,
            int position,
            int errorCode,
            String errMsg) {
        service.dispatchShieldResult(needRefresh, requestType, position, errorCode, errMsg);
    }
}
