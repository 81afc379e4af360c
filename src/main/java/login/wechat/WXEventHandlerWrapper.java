/*
 * IWXAPIEventHandler placed between the WeChat SDK and a caller's handler, so that authorization
 * responses settle WXFastLoginManager's login result before the caller sees them. Requests are
 * only logged and passed through; responses are logged, turned into a success, cancel or failure
 * when they are SendAuth results, and then always forwarded. The caller's handler may be null.
 */
package login.wechat;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import login.core.Logger2;

public class WXEventHandlerWrapper implements IWXAPIEventHandler {
    public final WXFastLoginManager manager;
    public final IWXAPIEventHandler handler;

    public WXEventHandlerWrapper(WXFastLoginManager manager, IWXAPIEventHandler handler) {
        this.manager = manager;
        this.handler = handler;
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Logger2.info("WXFastLoginManager", "handleIntent onReq:" + baseReq);
        if (handler != null) {
            handler.onReq(baseReq);
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger2.info("WXFastLoginManager", "handleIntent onResp:" + baseResp);
        // Only type 1 is cast to SendAuth.Resp; other response types skip the login result and are
        // just forwarded.
        switch (baseResp.getType()) {
            case 1:// ConstantsAPI.COMMAND_SENDAUTH:
                String code = ((SendAuth.Resp) baseResp).code;
                // A non-empty code means success whatever errCode holds; the send methods only
                // post tasks, so the callbacks fire later on the main thread.
                if (!TextUtils.isEmpty(code)) {
                    WXFastLoginManager.sendLoginSuccess(manager, code);
                } else {
                    int errCode = baseResp.errCode;
                    String errStr = baseResp.errStr;
                    switch (errCode) {
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            WXFastLoginManager.sendLoginCancel(manager);
                            break;
                        case BaseResp.ErrCode.ERR_COMM:
                        case BaseResp.ErrCode.ERR_UNSUPPORT:
                            WXFastLoginManager.sendLoginFail(manager, errCode, errStr);
                            break;
                        // Other error codes are reported as a failure as well.
                        default:
                            WXFastLoginManager.sendLoginFail(manager, errCode, errStr);
                            break;
                    }
                }
                break;
            default:
                break;
        }
        if (handler != null) {
            handler.onResp(baseResp);
        }
    }
}
