/*
 * Chooses the boot business modules for a FenreRix screen from the launch bundle's landscape flag.
 * Landscape gets the customized landscape modules and anything else gets the portrait ones.
 */
package app.live.component2;

import android.os.Bundle;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.kaibo.openlive.livebizmodules.CustomizedFenreRixLandscapeBootModules;
import com.tencent.kaibo.openlive.livebizmodules.CustomizedFenreRixPortraitBootModules;

import e.n.e.fenrerix.fragment.FenreRixBootFactory;

public class FenreRixBootModules extends FenreRixBootFactory {
    @Override
    public BootBizModules getBootModules(Bundle bundle) {
        // Bundle.getBoolean yields false when the key is absent, so a bundle without the flag
        // starts in portrait.
        boolean isHorizontalScreen = bundle.getBoolean("screen_orientation_landscape");

        /*
         * 启动的小模块，此处为屏幕方向的修改
         */
        BootBizModules bootBizModules;
        if (isHorizontalScreen) {
            bootBizModules = new CustomizedFenreRixLandscapeBootModules();
        } else {
            bootBizModules = new CustomizedFenreRixPortraitBootModules();
        }

        return bootBizModules;
    }

}
