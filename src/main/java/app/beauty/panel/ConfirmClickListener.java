/*
 * Click handler that logs the click with ClickReporter and then tells the panel's ready listener,
 * if one is set, that the panel is ready.
 */
package app.beauty.panel;

import android.view.View;

import app.report.click.ClickReporter;

public class ConfirmClickListener implements View.OnClickListener {

    public final EffectPanel panel;

    public ConfirmClickListener(EffectPanel panelRef) {
        panel = panelRef;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        if (EffectPanel.panelReadyListenerOf(panel) != null) {
            EffectPanel.panelReadyListenerOf(panel).onPanelReady();
        }
    }
}
