/*
 * Swaps the predict button's icon for this app's start-button drawable after the base module's
 * onCreate has run.
 */
package com.tencent.kaibo.openlive.livemodule;

import android.content.Context;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBannerModule;

import app.res4.DrawableRes2;

public class LivePredictBannerModule extends AnchorLivePredictBannerModule {
    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        predictButton.setIconResource(DrawableRes2.bg_live_predict_start_btn);
    }
}
