/*
 * Handles responses parsed by IWXAPI.handleIntent. It passes errCode and errStr to the receiver's
 * notifyShareResult, together with the share type and listener stored on the owner when the
 * response arrives; incoming requests are ignored.
 */
package app.share.wx;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WxRespHandler implements IWXAPIEventHandler {
    public final WxSdkImpl.WxCallbackReceiver receiver;

    public WxRespHandler(WxSdkImpl.WxCallbackReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onResp(BaseResp baseResp) {
        receiver.notifyShareResult(WxSdkImpl.getShareType(receiver.owner), WxSdkImpl
                        .getShareCallback(receiver.owner), baseResp.errCode,
                baseResp.errStr);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }
}
