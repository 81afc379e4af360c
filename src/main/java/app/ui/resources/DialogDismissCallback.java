/*
 * Closes the component's portrait dialog when the effect panel reports it is ready, and does
 * nothing if that dialog is null or not added.
 */
package app.ui.resources;

import app.beauty.panel.EffectPanel;

import com.tencent.ilive.effectcomponent.EffectComponentImp;

public class DialogDismissCallback implements EffectPanel.PanelReadyListener {
    /**
     * Read when the callback fires, not at construction, so it sees whatever dialog the component
     * holds at that moment.
     */
    public final EffectComponentImp component;

    public DialogDismissCallback(EffectComponentImp effectComponentImp) {
        component = effectComponentImp;
    }

    @Override // app.beauty.panel.EffectPanel.PanelReadyListener
    public void onPanelReady() {
        if (component.portraitDialog != null && component.portraitDialog.isAdded()) {
            component.portraitDialog.dismiss();
        }
    }
}
