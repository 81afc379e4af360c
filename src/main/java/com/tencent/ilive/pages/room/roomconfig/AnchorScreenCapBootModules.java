/*
 * Assembles the module set for an anchor's screen-capture live room, building on the portrait
 * anchor set it extends. The constructor stores a flag and a string. addPreModules registers the
 * video-play module and then the TRTC screen-capture module, which gets the flag. addModules
 * registers the room business modules in call order and ends with the screen-capture operate
 * module, which receives both stored values. Both values are read only inside these two hooks.
 */
package com.tencent.ilive.pages.room.roomconfig;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionModule;
import com.tencent.ilive.commonpages.room.basemodule.ComboGiftModule;
import com.tencent.ilive.commonpages.room.basemodule.PopularityModule;
import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.commonpages.room.basemodule.SoftKeyBoardAdjustModule;
import com.tencent.ilive.pages.room.bizmodule.AccompanyModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorGallaTroModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorSytaToAVModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorPendantModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorShareModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorSoftAdjustModule;
import com.tencent.ilive.pages.room.bizmodule.ChatModule;
import com.tencent.ilive.pages.room.bizmodule.CountDownModule;
import com.tencent.ilive.pages.room.bizmodule.DevPageModule;
import com.tencent.ilive.pages.room.bizmodule.InputModule;
import com.tencent.ilive.pages.room.bizmodule.MiniCardModule;
import com.tencent.ilive.pages.room.bizmodule.NetworkModule;
import com.tencent.ilive.pages.room.bizmodule.OperateMoreModule;
import com.tencent.ilive.pages.room.bizmodule.PhoneOrientationMoudle;
import com.tencent.ilive.pages.room.bizmodule.PunishNoticeModule;
import com.tencent.ilive.pages.room.bizmodule.RoomAdminModule;
import com.tencent.ilive.pages.room.bizmodule.RoomExplicitIdModule;
import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;
import com.tencent.ilive.pages.room.bizmodule.SupervisionHistoryModule;
import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;
import com.tencent.ilive.pages.room.bizmodule.TRTCScreenCapModule;
import com.tencent.ilive.pages.room.bizmodule.WholeUIModule;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoPlayModule;

public class AnchorScreenCapBootModules extends AnchorPortraitBootModules {
    /**
     * Passed unchanged to TRTCScreenCapModule in addPreModules and to ScreenCapLiveOperateModule
     * in addModules.
     */
    public boolean screenCapEnabled;
    /**
     * Read only when building ScreenCapLiveOperateModule.
     */
    public String extraInfo;

    /**
     * The parameters are stored under different names: repeatPlay becomes screenCapEnabled and aid
     * becomes extraInfo.
     */
    public AnchorScreenCapBootModules(boolean repeatPlay, String aid) {
        // super() runs before the two assignments below, so any base-constructor code that reads
        // these fields would see false and null.
        super();
        screenCapEnabled = repeatPlay;
        extraInfo = aid;
    }

    /**
     * Two modules are registered here in this order; the screen-capture one takes the stored flag,
     * so the constructor must have finished first.
     */
    @Override
    public void addPreModules() {
        //同时观看主播视频流插件
        addPreModule(new AnchorVideoPlayModule());
        addPreModule(new TRTCScreenCapModule(screenCapEnabled));
    }

    @Override
    public void addModules() {
        // 业务模块
        roomCtrlModule = new AnchorRoomCtrlModule();
        // The room-control module is also kept in the inherited roomCtrlModule field, so it stays
        // reachable by that field after registration.
        addModule(roomCtrlModule);
        addModule(new AnchorInfoModule());
        addModule(new RoomAudienceModule());
        addModule(new ChatModule());
        addModule(new WholeUIModule());
        addModule(new OperateMoreModule());
        addModule(new InputModule());
        addModule(new AnchorShareModule());
        addModule(new ComboGiftModule());
        addModule(new AnchorGallaTroModule());
        addModule(new MiniCardModule());
        addModule(new CountDownModule());
        addModule(new RoomAdminModule());
        addModule(new SupervisionHistoryModule());
        addModule(new AccompanyModule());
        addModule(new DevPageModule());
        addModule(new PunishNoticeModule());
        addModule(new SupervisionMenuModule());
        addModule(new PopularityModule());
        addModule(new AnchorPendantModule());
        addModule(new RoomCloseBtnModule());
        addModule(new RoomExplicitIdModule());
        addModule(new BaseSupervisionModule());
        addModule(new AnchorSytaToAVModule());
        addModule(new AnchorChangeVideoRateModule());

        // Keyboard, orientation, soft-adjust, video-control and network modules follow the
        // business modules; registration follows the order of these calls.
        addModule(new SoftKeyBoardAdjustModule());
        addModule(new PhoneOrientationMoudle());
        addModule(new AnchorSoftAdjustModule());
        addModule(new AnchorVideoControlModule());
        addModule(new NetworkModule());
        // Added last, and the only module given both constructor values.
        addModule(new ScreenCapLiveOperateModule(screenCapEnabled, extraInfo));
    }
}
