/*
 * Forwards tab selection from a HorizontalTabLayout to a MagicPanelDialog. A select and a reselect
 * do the same thing: store the index in the panel's view model, then call selectEffect on the
 * panel with that index.
 */
package app.effect.panel;

import com.tencent.widget.horizontaltab.HorizontalTabLayout;

public class TabSelectListener implements HorizontalTabLayout.OnTabSelectedListener {

    public final MagicPanelDialog panel;

    public TabSelectListener(MagicPanelDialog panel) {
        this.panel = panel;
    }

    @Override
    public void onTabSelected(int index, boolean byUser) {
        MagicPanelDialog.getViewModel(panel).setSelectedTabIndex(index);
        MagicPanelDialog.selectEffect(panel, index);
    }

    @Override
    public void onTabReselected(int index) {
        MagicPanelDialog.getViewModel(panel).setSelectedTabIndex(index);
        MagicPanelDialog.selectEffect(panel, index);
    }
}
