/*
 * Applies a goods query result to the module's commerce component. The count and jump URL are set
 * first. Then the current goods, if present, either becomes the recommended item when its type is
 * 1 or clears the recommendation when its type is 0. Errors are only logged.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.ECommerceModule;

import e.n.f.ecommerce.GoodsService.GoodsQueryCallback;
import e.n.f.ecommerce.model.OnsaleGoods;

public class ECommerceDataListener implements GoodsQueryCallback {
    public final ECommerceModule module;

    public ECommerceDataListener(ECommerceModule module) {
        this.module = module;
    }

    @Override
    public void onGoodsInfo(long goodCount, String goodsUrl, OnsaleGoods currentGoods) {
        // goodCount is narrowed from long to int, so a count above Integer.MAX_VALUE keeps only
        // its low 32 bits.
        ECommerceModule.getCommerceComponent(module).setGoodNum((int) goodCount);
        ECommerceModule.getCommerceComponent(module).setJumpUrl(goodsUrl);
        if (null == currentGoods) {
            return;
        }
        // Type values other than 0 and 1 leave the current recommendation as it is.
        if (currentGoods.type == 1L) {
            ECommerceModule.getCommerceComponent(module).recommendCommodity(module.convertGoods(currentGoods.goodsInfo));

        } else if (currentGoods.type == 0L) {
            ECommerceModule.getCommerceComponent(module).cancelRecommend();
        }
    }

    @Override
    public void onError(boolean timeout, int errCode, String errMsg) {
        module.getLog().i("ECommerceModule", String.format("getCurrnetGoodsInfo onError isTimeOut=%b, errCode=%d, errMsg=%s", timeout, errCode, errMsg));
    }
}
