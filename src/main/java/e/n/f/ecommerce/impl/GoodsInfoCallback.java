/*
 * Receives the reply to a selected-goods query and turns it into one call on the caller's
 * GoodsQueryCallback, which may be null, logging through the service's program info. Transport
 * failures arrive in onMessage, and payloads arrive in onData, which parses a ViewerRsp and checks
 * its code and icon.
 */
package e.n.f.ecommerce.impl;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.tencent.protobuf.iliveEbuyAssociate.nano.ViewerRsp;

import app.live.api.sdk.MessageCallback;
import e.n.f.ecommerce.GoodsService;

public class GoodsInfoCallback implements MessageCallback {
    public final GoodsService.GoodsQueryCallback callback;
    public final GoodsServiceImpl service;

    public GoodsInfoCallback(GoodsServiceImpl service, GoodsService.GoodsQueryCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onMessage(boolean isTimeout, int errorCode, String errMsg) {
        if (callback != null) {
            callback.onError(isTimeout, errorCode, errMsg);
        }
        GoodsServiceImpl.getProgramInfo(service).getLogger().e("ECommerceService", "getSelectedGoodsNum isTimeOut = %b, errorCode = %d, errMsg = %s", isTimeout, errorCode, errMsg);
    }

    @Override
    public void onData(byte[] data) {
        try {
            ViewerRsp rspBody = ViewerRsp.parseFrom(data);
            // Success needs code 0 and a non-null icon. Total and jumpUrl then come from icon, and
            // the top entry is converted, which gives null goods when top is null.
            if (rspBody.code == 0) {
                if (callback != null && rspBody.icon != null) {
                    GoodsServiceImpl.getProgramInfo(service).getLogger().i("ECommerceService", "getCurrnetGoodsInfo-> tatal=" + rspBody.icon.total + ", jumpUrl=" + rspBody.icon.jumpUrl);
                    callback.onGoodsInfo(rspBody.icon.total, rspBody.icon.jumpUrl, GoodsServiceImpl.buildOnsaleGoods(service, rspBody.top));
                } else {
                    // With code 0 but no icon, the caller gets onError with errorCode 0 and the
                    // response message.
                    if (callback != null) {
                        callback.onError(false, rspBody.code, rspBody.msg);
                    }
                    GoodsServiceImpl.getProgramInfo(service).getLogger().e("ECommerceService", "getSelectedGoodsNum-> rsp.icon is null");
                }
            } else {
                if (callback != null) {
                    callback.onError(false, rspBody.code, rspBody.msg);
                }
                GoodsServiceImpl.getProgramInfo(service).getLogger().e("ECommerceService", "getSelectedGoodsNum errorCode = %d, errMsg = %s", rspBody.code, rspBody.msg);
            }
        } catch (InvalidProtocolBufferNanoException e) {
            // A payload that fails to parse only prints its stack trace, and the caller's callback
            // is not called.
            e.printStackTrace();
        }
    }
}
