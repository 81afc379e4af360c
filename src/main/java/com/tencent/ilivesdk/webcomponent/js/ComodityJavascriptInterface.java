/*
 * Takes the cart's selected item count from the page under the "comodity" module and rebroadcasts
 * it inside the app as a local broadcast with action ACTION and int extra "num".
 */
package com.tencent.ilivesdk.webcomponent.js;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.okweb.framework.jsmodule.NewJavascriptInterface;

import web.client.BaseWebClient;
import web.jsmodule.BaseJsModule;

import java.util.Map;

public class ComodityJavascriptInterface extends BaseJsModule {

    public static final String ACTION = "com.tencent.ilive.commodity";

    public ComodityJavascriptInterface(BaseWebClient wv) {
        super(wv);
    }

    @Override
    public String getName() {
        return "comodity";
    }

    @Override
    public void onJsCreate() {
    }

    @Override
    public void onJsDestroy() {
    }

    // 购物车商品数量
    @NewJavascriptInterface
    public void setSelectedCommodityNum(Map<String, String> _map) {
        String numStr = _map.get("num");
        int num = 0;
        // A missing or non-numeric "num" throws NumberFormatException, which is printed, so 0 is
        // broadcast; e.g. "abc" sends 0 and "3" sends 3.
        try {
            num = Integer.parseInt(numStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction(ACTION);
        intent.putExtra("num", num);

        // A local broadcast is delivered only to receivers registered in this process.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        localBroadcastManager.sendBroadcast(intent);
    }
}
