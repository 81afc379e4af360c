/*
 * Configures the landscape anchor room by filling in the hooks of RoomBootBizModules. It chooses
 * which business modules form the root, gift and video groups, which landscape layouts back the
 * root, video and top areas, and it reports live type 0. Each create method only instantiates
 * modules and adds them in call order. When these hooks run and how the groups are attached is
 * decided by the base class. Unlike the portrait setup, it adds no debug, e-commerce or
 * accompany-watch modules, and its gift group uses AnchorLiveOverLandscapeModule.
 */
package com.tencent.ilive.pages.room.roomconfig;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionModule;
import com.tencent.ilive.commonpages.room.basemodule.GiftPlayerModule;
import com.tencent.ilive.commonpages.room.basemodule.PopularityModule;
import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.pages.room.RoomBootBizModules;
import com.tencent.ilive.pages.room.bizmodule.AccompanyModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorGallaTroModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorLiveMonitorModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorLiveOverLandscapeModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorLuxuryGiftModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorPendantModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorShareModule;
import com.tencent.ilive.pages.room.bizmodule.ChatModule;
import com.tencent.ilive.pages.room.bizmodule.CountDownModule;
import com.tencent.ilive.pages.room.bizmodule.FaceFilterModule;
import com.tencent.ilive.pages.room.bizmodule.FocusModule;
import com.tencent.ilive.pages.room.bizmodule.InputModule;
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
import com.tencent.ilive.pages.room.bizmodule.WholeUIModule;

import com.tencent.videolivekaibo.R;


/**
 * 横屏直播间页面化module入口
 **/
public class AnchorLandScapeBootModules extends RoomBootBizModules {

    /**
     * Modules are added in the order written. The room control module goes first and is also kept
     * in the inherited roomCtrlModule field, so it stays reachable through that field.
     */
    @Override
    public void createRootModules() {
        roomCtrlModule = new AnchorRoomCtrlModule();
        addRootModule(roomCtrlModule);
        addRootModule(new AnchorInfoModule());
        addRootModule(new AccompanyModule());
        addRootModule(new RoomAudienceModule());//观众
        addRootModule(new ChatModule());
        addRootModule(new WholeUIModule());
        addRootModule(new OperateMoreModule());
        addRootModule(new InputModule());
        addRootModule(new AnchorShareModule());
        addRootModule(new AnchorGallaTroModule());
        addRootModule(new FaceFilterModule());
        addRootModule(new MiniCardModule());
        addRootModule(new CountDownModule());
        addRootModule(new RoomAdminModule());
        addRootModule(new SupervisionHistoryModule());
        addRootModule(new PunishNoticeModule());
        addRootModule(new SupervisionMenuModule());
        addRootModule(new AnchorChangeVideoRateModule());
        addRootModule(new PopularityModule());
        addRootModule(new RoomCloseBtnModule());
        addRootModule(new RoomExplicitIdModule());
        addRootModule(new BaseSupervisionModule());
        addRootModule(new PhoneOrientationMoudle());
        addRootModule(new AnchorPendantModule());
        addRootModule(new AnchorLiveMonitorModule());
        addRootModule(new NetworkModule());
    }

    @Override
    public void createGiftModules() {
        // Three modules form the gift group, in this order.
        addGiftModule(new AnchorLuxuryGiftModule());
        addGiftModule(new GiftPlayerModule());
        addGiftModule(new AnchorLiveOverLandscapeModule());
    }

    @Override
    public int getLiveType() {
        // 0 marks this landscape setup; the portrait setup returns 1.
        return 0;
    }

    @Override
    public ViewGroup createRootLayout() {
        // Inflated with a null parent, so LayoutInflater drops the XML root's layout_ attributes
        // and whoever adds the view supplies its params. It uses the inherited context, which has
        // to be set before this runs. The same applies to the two layout methods below.
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.landscape_entertainment_room_layout_root, null);
    }

    @Override
    public ViewGroup createVideoLayout() {
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.landscape_entertainment_layout, null);
    }

    @Override
    public ViewGroup createTopLayout() {
        return (ViewGroup) LayoutInflater.from(context).inflate(R.layout.landscape_entertainment_top_layout, null);
    }

    /**
     * The video group holds only the media module and the focus module; the portrait setup adds a
     * video play module ahead of them.
     */
    @Override
    public void createVideoModules() {
        addVideoModule(new TRTCMediaModule());
        addVideoModule(new FocusModule());
    }

}
