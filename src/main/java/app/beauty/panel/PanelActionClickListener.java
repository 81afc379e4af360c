/*
 * Click handler that logs the click with ClickReporter and then calls EffectPanel.clearSelection
 * for the given panel.
 */
package app.beauty.panel;

import android.view.View;

import app.report.click.ClickReporter;

public class PanelActionClickListener implements View.OnClickListener {

    public final EffectPanel panel;

    public PanelActionClickListener(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        EffectPanel.clearSelection(panel);
    }
}
