/*
 * Landscape counterpart of BizModulesFactory: it ignores the Bundle and returns a new
 * LiveRoomLandscapeBizModules for each getBootModules call, sharing no state between calls.
 */
package app.live.component2;

import android.os.Bundle;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.kaibo.openlive.livebizmodules.LiveRoomLandscapeBizModules;

import app.live.biz.boot.api.BootModulesProvider;

public class LandscapeBizModulesFactory implements BootModulesProvider {
    @Override
    public BootBizModules getBootModules(Bundle bundle) {
        return new LiveRoomLandscapeBizModules();
    }
}
