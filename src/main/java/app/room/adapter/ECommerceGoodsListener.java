/*
 * Applies pushed goods updates to the module's commerce component, logging each push first and
 * skipping the component call while the component is absent. A change in the total sets the goods
 * count. A selected-goods push with type 1 recommends the converted goods, and type 0 cancels the
 * recommendation, the same mapping ECommerceDataListener uses for query results.
 */
package app.room.adapter;

import com.tencent.ilive.pages.room.bizmodule.ECommerceModule;

import e.n.f.ecommerce.GoodsService.GoodsListener;
import e.n.f.ecommerce.model.OnsaleGoods;

public class ECommerceGoodsListener implements GoodsListener {
    public final ECommerceModule module;

    public ECommerceGoodsListener(ECommerceModule module) {
        this.module = module;
    }

    @Override
    public void onTotalChanged(int total) {
        module.getLog().i("ECommerceModule", String.format("onPushGoodsNumber num = %d", total));
        if (ECommerceModule.getCommerceComponent(module) != null) {
            ECommerceModule.getCommerceComponent(module).setGoodNum(total);
        }
    }

    @Override
    public void onSelectedGoods(OnsaleGoods goods) {
        // The long type is cast to int for the switch; any value other than 0 or 1 matches no
        // case, so nothing is logged and nothing changes.
        switch ((int) goods.type) {
            case 0:
                module.getLog().i("ECommerceModule", "onPushGoodsRecommend cancel");
                if (ECommerceModule.getCommerceComponent(module) != null) {
                    ECommerceModule.getCommerceComponent(module).cancelRecommend();
                }
                break;
            case 1:
                module.getLog().i("ECommerceModule", "onPushGoodsRecommend recommend");
                if (ECommerceModule.getCommerceComponent(module) != null) {
                    ECommerceModule.getCommerceComponent(module).recommendCommodity(module.convertGoods(goods.goodsInfo));
                }
                break;
        }
    }
}
