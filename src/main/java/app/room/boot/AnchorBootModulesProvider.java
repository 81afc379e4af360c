package app.room.boot;

import android.os.Bundle;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.room.roomconfig.AnchorLandScapeBootModules;
import com.tencent.ilive.pages.room.roomconfig.AnchorPortraitBootModules;

import app.live.biz.boot.api.BootModulesProvider;

/**
 * The anchor room's modules, landscape or portrait as the room fragment's bundle says.
 */
public class AnchorBootModulesProvider implements BootModulesProvider {

    /**
     * A missing key reads as false, so the portrait modules are the default.
     */
    @Override
    public BootBizModules getBootModules(Bundle bundle) {
        if (bundle.getBoolean("screen_orientation_landscape")) {
            return new AnchorLandScapeBootModules();
        }
        return new AnchorPortraitBootModules();
    }
}
