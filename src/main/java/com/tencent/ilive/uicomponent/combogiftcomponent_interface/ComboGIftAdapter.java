/*
 * Services the host supplies to the combo gift component: gift and user lookups, anchor and
 * account identifiers, a resource provider, and shared HTTP, channel, image loading, logging,
 * reporting, activity lifecycle and session services. Lookups such as queryComboGiftInfo and
 * getConsumerUserInfo hand their results to listener callbacks rather than returning them.
 */
package com.tencent.ilive.uicomponent.combogiftcomponent_interface;

import com.tencent.ilive.uicomponent.combogiftcomponent_interface.customize.ComboGiftResProvider;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.model.OnQueryCGInfoListener;

import app.live.api.lifecycle.ActivityTracker;
import app.live.api.sdk.SocketClient;
import app.image2.ImageLoader;
import app.live.api.report.ReportService;
import app.session.AppSession;
import app.net.HttpClient;
import app.live.api.log.Logger3;
import e.n.e.wb.giftmodel.ComboGiftDetail;
import e.n.e.wb.giftmodel.GiftTextInfo;

public interface ComboGIftAdapter {

    /**
     * The detail for receiverUid is delivered to onQueryCGInfoListener.onGetComboGiftInfo, not
     * returned.
     */
    void queryComboGiftInfo(long receiverUid, OnQueryCGInfoListener onQueryCGInfoListener);

    /**
     * 获取连击礼物信息
     */
    ComboGiftDetail getComboGiftInfo(int giftId, long startPos, boolean hasNext);

    /**
     * Identifiers are longs; getComboGiftLogoUrl takes an account identifier of the same type as
     * its second argument.
     */
    long getAnchorUin();
    ComboGiftResProvider getResProvider();
    long getAccountUin();

    /**
     * 通用HTTP请求服务
     */
    HttpClient getHttp();

    /**
     * 通用Channel服务
     */
    SocketClient getChannel();

    /**
     * 图片加载库接口
     */
    ImageLoader getImageLoaderInterface();

    Logger3 getLogger();

    /**
     * 用于自己上报
     */
    ReportService getDataReport();
    ActivityTracker getActivityLifeService();
    AppSession getAppGeneralInfoService();

    String getComboGiftLogoUrl(String logoid, long accountUin);

    String getUserLogoUrl(String uid, int logoSize);

    // 查询某个用户的头像url，昵称等信息
    void getConsumerUserInfo(long uid, OnGetConsumerUserInfoListener listener);

    /**
     * 获取用户信息回调
     */
    interface OnGetConsumerUserInfoListener {
        void onGetConsumerUserInfo(GiftTextInfo giftTextInfo);
    }
}
