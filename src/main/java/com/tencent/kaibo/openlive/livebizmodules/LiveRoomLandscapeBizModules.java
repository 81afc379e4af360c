/*
 * Builds the full module list for the landscape anchor room by registering twenty-five modules
 * directly. It keeps the room control module in an inherited field, uses library modules for chat,
 * barrage, input, supervision, admin and video rate, and ends with the project's
 * LiveForegroundServiceModule.
 */
package com.tencent.kaibo.openlive.livebizmodules;

import com.tencent.ilive.commonpages.room.basemodule.BaseSupervisionModule;
import com.tencent.ilive.commonpages.room.basemodule.PopularityModule;
import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.pages.room.bizmodule.AccompanyModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorChangeVideoRateModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorGallaTroModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorInfoModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorLandBarrageModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorLiveMonitorModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorRoomCtrlModule;
import com.tencent.ilive.pages.room.bizmodule.ChatModule;
import com.tencent.ilive.pages.room.bizmodule.CountDownModule;
import com.tencent.ilive.pages.room.bizmodule.FaceFilterModule;
import com.tencent.ilive.pages.room.bizmodule.InputModule;
import com.tencent.ilive.pages.room.bizmodule.MiniCardModule;
import com.tencent.ilive.pages.room.bizmodule.OperateMoreModule;
import com.tencent.ilive.pages.room.bizmodule.PhoneOrientationMoudle;
import com.tencent.ilive.pages.room.bizmodule.PunishNoticeModule;
import com.tencent.ilive.pages.room.bizmodule.RoomAdminModule;
import com.tencent.ilive.pages.room.bizmodule.RoomExplicitIdModule;
import com.tencent.ilive.pages.room.bizmodule.SupervisionHistoryModule;
import com.tencent.ilive.pages.room.bizmodule.SupervisionMenuModule;
import com.tencent.ilive.pages.room.bizmodule.WholeUIModule;
import com.tencent.ilive.pages.room.roomconfig.AnchorLandScapeBootModules;
import com.tencent.kaibo.openlive.livemodule.LiveForegroundServiceModule;

public class LiveRoomLandscapeBizModules extends AnchorLandScapeBootModules {

    /**
     * Does not call super.addModules, so the base class's body does not run here and only the
     * modules below are registered. Adding or removing a module means editing this list directly.
     */
    @Override
    public void addModules() {
        // Assigned to the inherited roomCtrlModule field before registration; it is the only
        // module here that is also held in a field, and the only one registered through a
        // variable.
        roomCtrlModule = new AnchorRoomCtrlModule();
        addModule(roomCtrlModule);
        addModule(new AnchorInfoModule());  // 信息面板模块
        addModule(new AccompanyModule());  // 跟我学模块
        // This class does not override resolveModule, so the swaps that LiveRoomBizModules makes
        // to LiveRoomAudienceModule, LivePopularityModule and others are not applied by this
        // class.
        addModule(new RoomAudienceModule());   //观众列表模块
        addModule(new ChatModule());  //聊天面板模块
        addModule(new AnchorLandBarrageModule());
        addModule(new WholeUIModule());
        addModule(new OperateMoreModule());   //更多按钮模块
        addModule(new InputModule());  //输入框模块
        addModule(new AnchorGallaTroModule()); //飘心模块
        addModule(new FaceFilterModule());   //美颜滤镜模块
        addModule(new MiniCardModule());  //小卡片
        addModule(new CountDownModule());
        addModule(new RoomAdminModule());
        addModule(new SupervisionHistoryModule());
        addModule(new PunishNoticeModule());
        addModule(new SupervisionMenuModule());
        addModule(new AnchorChangeVideoRateModule());
        // This is the library PopularityModule itself; only the portrait class maps it to
        // LivePopularityModule.
        addModule(new PopularityModule());
        addModule(new RoomCloseBtnModule());
        addModule(new RoomExplicitIdModule());
        addModule(new BaseSupervisionModule());
        // PhoneOrientationMoudle is spelled as its library class name and must keep that spelling
        // to resolve.
        addModule(new PhoneOrientationMoudle());
        // AnchorLiveMonitorModule is the last library module; everything after it belongs to the
        // project's livemodule package.
        addModule(new AnchorLiveMonitorModule());
        // Portrait registers this through addSytaToModules; here it is an ordinary module.
        addModule(new LiveForegroundServiceModule());
    }
}
