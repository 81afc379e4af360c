package app.fenrerix.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.ilive.pages.fenrerix.bizmodule.CommodityModule;

/**
 * 接收商品数量的改变
 */
public class CommodityNumReceiver extends BroadcastReceiver {
    /**
     * Receives commodity-count broadcasts and mirrors the count into both the module and its
     * page config.
     */
    public final CommodityModule commodityModule;

    public CommodityNumReceiver(CommodityModule commodityModule) {
        this.commodityModule = commodityModule;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a "num" extra counts as 0.
        int num = intent.getIntExtra("num", 0);
        commodityModule.updateGoodsNum(num);
        // The config field is written after the module update, so both end up holding the same
        // count.
        commodityModule.config.num = num;
    }
}
