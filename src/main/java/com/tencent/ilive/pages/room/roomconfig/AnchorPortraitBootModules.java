/*
 * Configures the portrait anchor room on top of RoomBootBizModules, choosing the root, gift and
 * video module groups, the portrait layouts and live type 1. Every root module passes through the
 * overridden addRootModule, which runs resolveModule first and drops any module that resolves to
 * null. Here resolveModule returns its argument, so nothing is replaced. onCreate builds a
 * LandscapeModeController, and orientation changes reach it after the base class handles them, so
 * onCreate must run before any orientation change. findPortraitView and findLandView look up the
 * two anchor views inside rootView.
 */
package com.tencent.ilive.pages.room.roomconfig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionModule;
import com.tencent.ilive.commonpages.room.basemodule.DebugToolModule;
import com.tencent.ilive.commonpages.room.basemodule.GiftPlayerModule;
import com.tencent.ilive.commonpages.room.basemodule.PopularityModule;
import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.commonpages.room.basemodule.SoftKeyBoardAdjustModule;
import com.tencent.ilive.pages.room.RoomBootBizModules;
import com.tencent.ilive.pages.room.bizmodule.AccompanyModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorChatRoomModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorComboGiftModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorGallaTroModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorSytaToAVModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorLiveMonitorModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorLiveOverModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorBrataNixModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorLuxuryGiftModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorPendantModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorShareModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorSoftAdjustModule;
import com.tencent.ilive.pages.room.bizmodule.ChatModule;
import com.tencent.ilive.pages.room.bizmodule.CountDownModule;
import com.tencent.ilive.pages.room.bizmodule.DevPageModule;
import com.tencent.ilive.pages.room.bizmodule.ECommerceModule;
import com.tencent.ilive.pages.room.bizmodule.FaceFilterModule;
import com.tencent.ilive.pages.room.bizmodule.FocusModule;
import com.tencent.ilive.pages.room.bizmodule.InputModule;
import com.tencent.ilive.pages.room.bizmodule.PelraRiaModule;
import com.tencent.ilive.pages.room.bizmodule.MiniCardModule;
import com.tencent.ilive.pages.room.bizmodule.NetworkModule;
import com.tencent.ilive.pages.room.bizmodule.OperateMoreModule;
import com.tencent.ilive.pages.room.bizmodule.PhoneOrientationMoudle;
import com.tencent.ilive.pages.room.bizmodule.PunishNoticeModule;
import com.tencent.ilive.pages.room.bizmodule.RoomAdminModule;
import com.tencent.ilive.pages.room.bizmodule.RoomExplicitIdModule;
import com.tencent.ilive.pages.room.bizmodule.SupervisionHistoryModule;
import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;
import com.tencent.ilive.pages.room.bizmodule.TRTCMediaModule;
import com.tencent.ilive.pages.room.bizmodule.WelnoTroModule;
import com.tencent.ilive.pages.room.bizmodule.WholeUIModule;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoPlayModule;

import com.tencent.videolivekaibo.R;

import app.live.ids2.ViewIds;
import com.tencent.ilive.base.bizmodule.BaseBizModule;
import e.n.e.La.c.landscape.LandscapeModeController;

/**
 * a portrait page for boot up
 **/
public class AnchorPortraitBootModules extends RoomBootBizModules {
    /**
     * Null until onCreate; onOrientationChanged uses it without a null check.
     */
    public LandscapeModeController portraitPresenter;


    /**
     * Builds an inflater from the inherited context on each call. The three layout methods use it.
     */
    public LayoutInflater getInflater() {
        return LayoutInflater.from(context);
    }

    @Override
    public int getLiveType() {
        return 1;
    }

    /**
     * Root modules are registered in the order written. The room control module comes first and is
     * also kept in roomCtrlModule.
     */
    @Override
    public void createRootModules() {
        //room ctrl common
        roomCtrlModule = new AnchorRoomCtrlModule();
        addRootModule(roomCtrlModule);
        //room info
        addRootModule(new AnchorInfoModule());
        // audience info
        addRootModule(new RoomAudienceModule());
        //chat room
        addRootModule(new ChatModule());
        addRootModule(new WholeUIModule());
        addRootModule(new OperateMoreModule());
        addRootModule(new InputModule());
        addRootModule(new AnchorShareModule());
        addRootModule(new AnchorComboGiftModule());
        addRootModule(new FaceFilterModule());
        addRootModule(new AnchorGallaTroModule());
        addRootModule(new MiniCardModule());
        addRootModule(new CountDownModule());
        addRootModule(new RoomAdminModule());
        addRootModule(new SupervisionHistoryModule());
        addRootModule(new AccompanyModule());
        addRootModule(new DevPageModule());//div工具
        addRootModule(new PunishNoticeModule());
        addRootModule(new SupervisionMenuModule());
        addRootModule(new PopularityModule());
        addRootModule(new WelnoTroModule());
        addRootModule(new AnchorPendantModule());
        addRootModule(new ECommerceModule());
        addRootModule(new RoomCloseBtnModule());

        addRootModule(new RoomExplicitIdModule());
        addRootModule(new BaseSupervisionModule());

        addRootModule(new AnchorSytaToAVModule());
        addRootModule(new PelraRiaModule());
        addRootModule(new AnchorChangeVideoRateModule());
        addRootModule(new SoftKeyBoardAdjustModule());
        addRootModule(new PhoneOrientationMoudle());
        addRootModule(new AnchorSoftAdjustModule());
        addRootModule(new AccompanyWatchModule());
        addRootModule(new AnchorVideoControlModule());
        addRootModule(new AnchorLiveMonitorModule());
        addRootModule(new NetworkModule());
        addRootModule(new AnchorChatRoomModule());
        // for debug
        if(isDebugMode()) {
            addRootModule(new DebugToolModule());
        }

    }

    /**
     * Four gift modules in order. Unlike landscape, this uses AnchorLiveOverModule and adds
     * AnchorBrataNixModule.
     */
    @Override
    public void createGiftModules() {
        //礼物model
        addGiftModule(new AnchorLuxuryGiftModule());
        addGiftModule(new GiftPlayerModule());
        //直播结束
        addGiftModule(new AnchorLiveOverModule());
        //直播贴纸
        addGiftModule(new AnchorBrataNixModule());
    }

    /**
     * Every call from createRootModules goes through here. A null from resolveModule returns false
     * without reaching the base method; otherwise the base result is returned. Gift and video
     * modules go through addGiftModule and addVideoModule, which are not overridden, so they skip
     * resolveModule.
     */
    @Override
    public boolean addRootModule(BaseBizModule module) {
        module = resolveModule(module);
        if (null == module) {
            return false;
        }
        return super.addRootModule(module);
    }

    /**
     * Public hook that a subclass may override to substitute or filter a root module; returning
     * null drops it. Here the module passes through unchanged.
     */
    public BaseBizModule resolveModule(BaseBizModule module) {
        return module;
    }

    /**
     * Each layout is inflated with a null parent, so the XML root's layout_ attributes are dropped
     * and the caller supplies params when attaching it.
     */
    @Override
    public ViewGroup createRootLayout() {
        //根布局
        return (ViewGroup) getInflater().inflate(R.layout.portrait_entertainment_room_layout_root, null);
    }

    @Override
    public ViewGroup createVideoLayout() {
        return (ViewGroup) getInflater().inflate(R.layout.portrait_entertainment_av_layout, null);
    }

    @Override
    public ViewGroup createTopLayout() {
        return (ViewGroup) getInflater().inflate(R.layout.portrait_entertainment_top_layout, null);
    }

    @Override
    public void createVideoModules() {
        // AnchorVideoPlayModule is registered before the media and focus modules.
        addVideoModule(new AnchorVideoPlayModule());
        addVideoModule(new TRTCMediaModule());
        addVideoModule(new FocusModule());
    }

    @Override
    public void onCreate(Context context) {
        // The base onCreate runs first, and then the controller is built around this setup.
        super.onCreate(context);
        portraitPresenter = new LandscapeModeController(this);
    }

    @Override
    public void onOrientationChanged(boolean orientationChange) {
        // The base class handles the change first; the flag is then passed unchanged to
        // switchToLandscape.
        super.onOrientationChanged(orientationChange);
        portraitPresenter.switchToLandscape(orientationChange);
    }

    /**
     * Both lookups search the inherited rootView, so it must already be set; a missing id gives
     * null from findViewById.
     */
    public View findPortraitView() {
        return rootView.findViewById(ViewIds.anchor_portrait_view);
    }

    public View findLandView() {
        return rootView.findViewById(ViewIds.anchor_land_view);
    }
}
