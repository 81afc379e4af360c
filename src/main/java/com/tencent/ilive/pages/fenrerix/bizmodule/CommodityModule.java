/*
 * Shows the commodity entry only when the commodity flags enable it. It then builds the view and
 * attaches a click callback, and while a context exists it registers a local receiver for
 * "com.tencent.ilive.commodity". updateGoodsNum sets the view's label from a goods count and
 * stores that count in FenreRixReport.goodsNum. onDestroy unregisters the receiver only if it was
 * registered.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.live.api.login.LoginService2;
import app.lyric.source.LyricSource;
import e.n.e.commodity.ui.CommodityView;
import com.tencent.ilive.base.component.ComponentFactory;
import app.player.lyrics.LyricManager;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.fenrerix.listeners.CommodityClickListener;
import app.fenrerix.listeners.CommodityNumReceiver;
import app.fenrerix.report.FenreRixReport;
import app.live.sdk.res.R;
import app.live.service.commodity.CommodityFlags;
import app.product.ProductUrlService;

public class CommodityModule extends FenreRixBaseModule {
    public CommodityView commodityView;
    public FenreRixConfig config;
    public Context context;

    public String jumpUrl;
    public boolean enabled;
    /**
     * Set to true only after the receiver is registered, so onDestroy never unregisters a receiver
     * that was never added.
     */
    public boolean registered = false;
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver receiver = new CommodityNumReceiver(this);

    /**
     * Returns the logged-in uid as a string, or "" when there is no source, login service or login
     * info.
     */
    public final String getUserId() {
        String userId = "";
        LyricSource loginManager = LyricManager.getInstance().getSource();
        if (loginManager != null && loginManager.getService(LoginService2.class) != null
                && loginManager.getService(LoginService2.class).getLoginInfo() != null) {
            userId = String.valueOf(loginManager.getService(LoginService2.class).getLoginInfo().uid);
        }
        return userId;
    }


    @Override
    public void onCreate(Context context) {
        super.onCreate(context);

        CommodityFlags flags = LyricManager.getInstance().getSource().getService(ProductUrlService.class);
        enabled = flags.isEnabled();
        // With the feature disabled, commodityView, config and the receiver stay unset.
        if (enabled) {
            config = (FenreRixConfig) this.getConfig();
            this.context = context;
            ComponentFactory.ComponentBuilder builder = getComponentFactory().newBuilder(CommodityView.class);
            builder.setRootView(getRootView().findViewById(R.id.commodity_slot));
            commodityView = (CommodityView) builder.build();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.tencent.ilive.commodity");
            // Without a context no receiver is registered and registered stays false.
            if (this.context != null) {
                broadcastManager = LocalBroadcastManager.getInstance(this.context);
                broadcastManager.registerReceiver(receiver, filter);
                registered = true;
            }
            commodityView.setClickCallback(new CommodityClickListener(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registered) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    @SuppressLint("StringFormatInvalid")
    public void updateGoodsNum(int num) {
        // A count of zero or below shows the default label and refreshes the view. Example: 3
        // formats the goods_number string with 3 and shows loading.
        if (num <= 0) {
            commodityView.setLabel("关联商品");
            commodityView.refresh();
        } else {
            commodityView.setLabel(String.format(context.getResources().getString(R.string.goods_number), num));
            commodityView.showLoading();
        }
        // The raw count is stored as text even when it is zero or negative.
        FenreRixReport.goodsNum = String.valueOf(num);
    }

    /**
     * Static accessors that take the module explicitly; the setter returns the value it stored.
     */
    public static String getJumpUrl(CommodityModule owner) {
        return owner.jumpUrl;
    }

    public static String setJumpUrl(CommodityModule owner, String value) {
        owner.jumpUrl = value;
        return value;
    }
}
