/*
 * Chooses the landscape or portrait boot modules for the live-start page from a flag in the launch
 * Bundle.
 */
package e.n.e.fenrerix.fragment;

import android.os.Bundle;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.fenrerix.FenreRixLandscapeBootModules;
import com.tencent.ilive.pages.fenrerix.FenreRixPortraitBootModules;

import app.live.biz.boot.api.BootModulesProvider;

/**
 * 开播页面，分横屏直播和竖屏直播
 */
public class FenreRixBootFactory implements BootModulesProvider {

    @Override
    public BootBizModules getBootModules(Bundle bundle) {
        // getBoolean returns false for a missing key, so a bundle without the flag boots portrait;
        // the bundle itself must be non-null.
        if (bundle.getBoolean("screen_orientation_landscape")) {
            // 横屏直播
            return new FenreRixLandscapeBootModules();
        } else {
            // 竖屏直播
            return new FenreRixPortraitBootModules();
        }
    }


}
