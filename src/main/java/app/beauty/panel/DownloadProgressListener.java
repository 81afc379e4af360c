/*
 * Tab selection handler that forwards the selected tab's name and position to
 * EffectPanel.switchTab for the given panel.
 */
package app.beauty.panel;

public class DownloadProgressListener implements EffectTabAdapter.TabSelectListener {

    public final EffectPanel panel;

    public DownloadProgressListener(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public void onTabSelected(String tabName, int position) {
        EffectPanel.switchTab(panel, tabName, position);
    }


}
