/*
 * Declares the contract the host uses to drive the shop component: setup calls for adapter,
 * orientation, audience flag, program id, jump URL, listener and bubble stub, plus item count and
 * recommending or cancelling a commodity bubble.
 */
package com.tencent.ilive.uicomponent.ecommercecomponent_interface;

import android.view.ViewStub;

import com.tencent.ilive.uicomponent.UIOuter;

import app.live.room.model.RoomInfo2;

public interface ECommerceComponent extends UIOuter {

    /**
     * Fragment tag under which the shop-list web dialog is shown.
     */
    String SHOP_LIST_FRAGMENT_TAG = "shopListFragmentTag";

    void setIsAudience();

    void setProgramId(String programId);

    void setGoodNum(int goodNum);

    void setJumpUrl(String url);

    void setOnRecommendBubbleListener(RecommendBubbleListener listener);

    void setGoodsBubbleView(ViewStub bubbleView);

    void init(ECommerceAdapter adapter, boolean isLandscape);

    void recommendCommodity(RoomInfo2 commodity);

    void setECommerceEnable(boolean eCommerceEnable);

    void cancelRecommend();
}
