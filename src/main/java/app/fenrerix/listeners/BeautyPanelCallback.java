/*
 * Host callbacks for the beauty button panel, backed by a BeautyButtonModule. A settings click
 * shows a toast when the live2d effect is selected. Otherwise it hides the beauty panel and then
 * sets up beauty. The data reporter comes from the lyric manager's service manager, and the
 * program id comes from the module's page data.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.BeautyButtonModule;

import app.live.api.report.ReportService;
import e.n.e.beautyui.BeautyButtonHost;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.player.lyrics.LyricManager;
import app.live.ids2.StringResources;

public class BeautyPanelCallback implements BeautyButtonHost {
    public final BeautyButtonModule module;

    public BeautyPanelCallback(BeautyButtonModule host) {
        this.module = host;
    }

    @Override
    public void onSettingClick() {
        // mode type 101 is the live2d effect
        if (this.module.selectedItem != null && this.module.selectedItem.modeType == 101) {
            this.module.getToastHelper().showToast(StringResources.tips_live2d_selected);
        } else {
            this.module.setBeautyPanelVisible(false);
            this.module.setupBeauty();
        }
    }

    @Override
    public ReportService getDataReporter() {
        // Looked up on every call, not cached.
        return LyricManager.getInstance().getServiceManager().getService(ReportService.class);
    }

    @Override
    public String getProgramId() {
        // Without page data an empty string is returned; existing page data must be a
        // FenreRixConfig.
        if (module.getConfig() != null) {
            return ((FenreRixConfig) module.getConfig()).programId;
        }
        return "";
    }
}
