/*
 * Hosts the filter button. On a refresh it checks the module's selected item: when the item's
 * modeType is 101, it only shows the live2d-selected tip. Otherwise it hides the start controls
 * and refreshes the effect list. The report service and program id are looked up the same way as
 * in the camera button host.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.FilterButtonModule;

import e.n.e.program.FilterButtonListener;
import app.live.api.report.ReportService;
import e.n.e.fenrerix.fragment.FenreRixConfig;
import app.player.lyrics.LyricManager;
import app.live.ids2.StringResources;

public class FilterButtonClickHandler implements FilterButtonListener {
    public final FilterButtonModule filterButtonModule;

    public FilterButtonClickHandler(FilterButtonModule filterButtonModule) {
        this.filterButtonModule = filterButtonModule;
    }
    @Override
    public void refresh() {
        if (FilterButtonModule.selectedItemOf(filterButtonModule) != null) {
            // Mode 101 blocks the refresh. A null selection or any other mode falls through to the
            // refresh below.
            if (FilterButtonModule.selectedItemOf(filterButtonModule).modeType == 101) {
                filterButtonModule.getToastHelper().showToast(StringResources.tips_live2d_selected);
                return;
            }
        }
        // The start controls are hidden before the filter list is refreshed.
        FilterButtonModule.callSetStartOpVisible(filterButtonModule, false);

        // The effect list is refreshed only after the start controls are hidden.
        FilterButtonModule.callRefreshEffects(filterButtonModule);
    }

    @Override
    public ReportService getDataReporter() {
        return LyricManager.getInstance().getConfig().getService(ReportService.class);
    }

    @Override
    public String getProgramId() {
        // Returns an empty programId when live params are absent. Otherwise the params must be a
        // FenreRixConfig.
        if (filterButtonModule.getConfig() != null) {
            return ((FenreRixConfig) filterButtonModule.getConfig()).programId;
        }
        return "";
    }
}
