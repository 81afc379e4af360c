/*
 * Declares the goods component. Program info supplies identity and transport,
 * fetchSelectedGoodsNum runs a single query answered through GoodsQueryCallback, and registered
 * GoodsListeners hear pushed total and selection changes.
 */
package e.n.f.ecommerce;

import app.live.api.LiveComponent;
import e.n.f.ecommerce.model.OnsaleGoods;

/**
 * ECommerceService用于管理和获取商品列表
 */
public interface GoodsService extends LiveComponent {
    /**
     * GoodsServiceImpl opens this channel in onCreate, and GoodsPushHandler acts only on this cmd.
     */
    int GOODS_PUSH_CHANNEL = 155; //商品变更推送

    interface GoodsListener {

        void onTotalChanged(int total);

        void onSelectedGoods(OnsaleGoods goods);
    }

    interface GoodsQueryCallback {
        void onGoodsInfo(long total, String jumpUrl, OnsaleGoods topGoods);

        void onError(boolean isTimeout, int errorCode, String errMsg);
    }

    void setProgramInfo(ProgramInfo accessCredential);

    void fetchSelectedGoodsNum(GoodsQueryCallback callback, boolean bIsCopyCall);

    void addListener(GoodsListener listener);

    void removeListener(GoodsListener listener);
}
