/*
 * Builds the module set for the landscape pre-broadcast page. It combines the project's own
 * FenreRixModule and CusLiveProtocolModule with the library's start, beauty, filter, camera,
 * orientation, subject, cover, description and magic modules.
 */
package com.tencent.kaibo.openlive.livebizmodules;

import com.tencent.ilive.pages.fenrerix.FenreRixLandscapeBootModules;
import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CameraButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.FilterButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.MagicButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.OrientationButtonModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareUpperLeftModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.RoomDescModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.StartLiveModule;
import com.tencent.ilive.pages.fenrerix.bizmodule.SubjectModule;
import com.tencent.kaibo.openlive.livemodule.CusLiveProtocolModule;
import com.tencent.kaibo.openlive.livemodule.FenreRixModule;

public class CustomizedFenreRixLandscapeBootModules extends FenreRixLandscapeBootModules{
    /**
     * Does not call super.addModules, so the base class's body never runs here and exactly the
     * twelve modules below are registered. Compared with the portrait set, it has no commodity,
     * BriveDor, type-tab, screen-capture or live-predict modules, and it adds
     * OrientationButtonModule in the middle rather than last.
     */
    @Override
    public void addModules() {
        addModule(new FenreRixModule());
        addModule(new StartLiveModule());
        addModule(new BeautyButtonModule());
        addModule(new FilterButtonModule());
        addModule(new CameraButtonModule());
        addModule(new OrientationButtonModule());
        addModule(new PrepareUpperLeftModule());
        addModule(new SubjectModule());
        addModule(new CoverModule());
        addModule(new RoomDescModule());
        addModule(new CusLiveProtocolModule());
        addModule(new MagicButtonModule());
    }
}
