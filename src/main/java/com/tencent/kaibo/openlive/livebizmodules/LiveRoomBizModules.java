/*
 * Customises the portrait anchor room. resolveModule swaps several library modules for project
 * versions or drops one. addSytaToModules appends three project modules after the base ones, and
 * addModules appends LivePelraRiaModule after the base list. The two create methods inflate the
 * room's bottom and normal layouts from the project's layout resources.
 */
package com.tencent.kaibo.openlive.livebizmodules;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.tencent.ilive.commonpages.room.basemodule.BasePendantModule;
import com.tencent.ilive.commonpages.room.basemodule.PopularityModule;
import com.tencent.ilive.commonpages.room.basemodule.RoomAudienceModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorSytaToAVModule;
import com.tencent.ilive.pages.room.bizmodule.AnchorPendantModule;
import com.tencent.ilive.pages.room.bizmodule.PelraRiaModule;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import com.tencent.ilive.pages.room.roomconfig.AnchorPortraitBootModules;
import com.tencent.kaibo.openlive.livemodule.AnchorMiviRexModule;
import com.tencent.kaibo.openlive.livemodule.CusAccompanyWatchModule;
import com.tencent.kaibo.openlive.livemodule.LiveForegroundServiceModule;
import com.tencent.kaibo.openlive.livemodule.LiveSytaToModule;
import com.tencent.kaibo.openlive.livemodule.LivePelraRiaModule;
import com.tencent.kaibo.openlive.livemodule.LivePopularityModule;
import com.tencent.kaibo.openlive.livemodule.LiveRoomAudienceModule;

import live.common.res.layout.Layouts;
import com.tencent.ilive.base.bizmodule.BaseBizModule;

public class LiveRoomBizModules extends AnchorPortraitBootModules {

    /**
     * Tests the instanceof branches from top to bottom and returns on the first match, so a module
     * that matches more than one type gets the earliest replacement. Only a module that matches
     * none of them reaches the super call below.
     */
    @Override
    public BaseBizModule resolveModule(BaseBizModule module) {
        if(module instanceof PopularityModule) {
            return new LivePopularityModule();
        } else if (module instanceof AnchorPendantModule) {
            return new BasePendantModule();
        } else if (module instanceof AnchorSytaToAVModule) {
            // 返回null，不使用该模块
            return null;
        } else if(module instanceof AccompanyWatchModule) {
            // 返回用户定制的跟我学模块
            return new CusAccompanyWatchModule();
        } else if(module instanceof RoomAudienceModule) {
            return new LiveRoomAudienceModule();
        }else if(module instanceof PelraRiaModule) {
            return new LivePelraRiaModule();
        }
        // 父类结果不使用，仍返回原模块
        super.resolveModule(module);
        return module;
    }

    @Override
    public void addSytaToModules() {
        // Calls super first, so the base SytaTo modules are registered before LiveSytaToModule,
        // AnchorMiviRexModule and LiveForegroundServiceModule.
        super.addSytaToModules();
        addSytaToModule(new LiveSytaToModule());
        addSytaToModule(new AnchorMiviRexModule());
        addSytaToModule(new LiveForegroundServiceModule());
    }

    @Override
    public ViewGroup createBottomLayout() {
        // Inflates with a null root, so no parent is attached and the XML root's layout parameters
        // are not applied; context is the inherited field.
        return (ViewGroup) LayoutInflater.from(context).inflate(Layouts.room_bottom_layout, null);
    }

    @Override
    public void addModules() {
        // Keeps the base module list and adds LivePelraRiaModule after it.
        super.addModules();
        addModule(new LivePelraRiaModule());
    }

    @Override
    public ViewGroup createNormalLayout() {
        return (ViewGroup) LayoutInflater.from(context).inflate(Layouts.room_normal_layout, null);
    }
}
