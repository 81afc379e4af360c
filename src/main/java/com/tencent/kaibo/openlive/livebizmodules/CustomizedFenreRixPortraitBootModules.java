/*
 * Builds the module set for the portrait pre-broadcast page. The project's FenreRixModule,
 * CusLiveProtocolModule and two live-predict modules sit alongside the library's buttons,
 * commodity, subject, cover, description, type-tab and screen-capture modules, all registered
 * through the inherited addModule.
 */
package com.tencent.kaibo.openlive.livebizmodules;

import com.tencent.ilive.pages.fenrerix.FenreRixPortraitBootModules;
import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.BriveDorModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CameraButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CommodityModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.FilterButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.FenreRixTypeTabModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.MagicButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.OrientationButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareUpperLeftModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.RoomDescModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.ScreenCapPrepareOperateModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.SubjectModule;
import com.tencent.kaibo.openlive.livemodule.CusLiveProtocolModule;
import com.tencent.kaibo.openlive.livemodule.LivePredictBannerModule;
import com.tencent.kaibo.openlive.livemodule.LivePredictBtnModule;
import com.tencent.kaibo.openlive.livemodule.FenreRixModule;

public class CustomizedFenreRixPortraitBootModules extends FenreRixPortraitBootModules {
    /**
     * Overrides without calling super.addModules, so only these eighteen modules are registered by
     * this method. The list is a superset of the landscape page's twelve modules, and any change
     * meant for both orientations must be made in both classes.
     */
    @Override
    public void addModules() {
        addModule(new FenreRixModule());
        addModule(new StartLiveModule());
        addModule(new BeautyButtonModule());
        addModule(new FilterButtonModule());
        addModule(new MagicButtonModule());
        addModule(new CameraButtonModule());
        addModule(new PrepareUpperLeftModule());
        addModule(new CommodityModule());
        addModule(new SubjectModule());
        addModule(new BriveDorModule());
        addModule(new CoverModule());
        addModule(new RoomDescModule());
        addModule(new CusLiveProtocolModule());
        addModule(new FenreRixTypeTabModule());
        addModule(new ScreenCapPrepareOperateModule());
        // LivePredictBtnModule and LivePredictBannerModule come from the project's livemodule
        // package and are registered only in portrait.
        addModule(new LivePredictBtnModule());
        addModule(new LivePredictBannerModule());
        // Registered last here, whereas the landscape set adds it sixth; the two lists do not
        // share one order.
        addModule(new OrientationButtonModule());
    }
}
