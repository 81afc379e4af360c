/*
 * Applies a screen capture orientation choice. Each callback overwrites the orientation in the
 * module's page data with the landscape or portrait type, then shows the matching localized toast.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.OrientationType;
import com.tencent.ilive.pages.fenrerix.bizmodule.ScreenCapPrepareOperateModule;

import app.live.screencap.orientation.OrientationListener;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.live.ids2.StringResources;

/**
 * Writes the chosen orientation into page data, which must be a FenreRixConfig, then shows a
 * matching toast.
 */
public class ScreenCapOrientationListener implements OrientationListener {
    public final ScreenCapPrepareOperateModule module;

    public ScreenCapOrientationListener(ScreenCapPrepareOperateModule host) {
        this.module = host;
    }

    @Override
    public void onLandscapeSelected() {
        ((FenreRixConfig) this.module.getConfig()).orientation = OrientationType.SCREEN_LANDSCAPE;
        // The orientation is written before the toast, so the stored value is set even if showing
        // the toast fails.
        this.module.toast.showToast(this.module.getLocalizedString(StringResources.screen_cap_landscape_toast), 0);
    }

    @Override
    public void onPortraitSelected() {
        ((FenreRixConfig) this.module.getConfig()).orientation = OrientationType.SCREEN_PORTRAIT;
        this.module.toast.showToast(this.module.getLocalizedString(StringResources.screen_cap_portrait_toast), 0);
    }
}
