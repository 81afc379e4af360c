/*
 * Links the settings view to its own dialog and to the manager: back closes only that settings
 * dialog and leaves any panel beneath it open, while the shield entry asks the manager for panel
 * type 5, the shield list dialog.
 */
package app.circle.request;

import com.tencent.kaibo.openlive.view.SytaToDialog;

import app.sytato.panel.SytaToSettingView;

public class SettingsPanelCallback implements SytaToSettingView.SettingListener {
    public final SytaToDialog dialog;
    public final SytaToDialogManager manager;

    public SettingsPanelCallback(SytaToDialogManager sytaToDialogManager, SytaToDialog sytaToDialog) {
        this.manager = sytaToDialogManager;
        this.dialog = sytaToDialog;
    }

    @Override // app.sytato.panel.SytaToSettingView.SettingListener
    public void onBack() {
        this.dialog.dismiss();
    }

    @Override // app.sytato.panel.SytaToSettingView.SettingListener
    public void onShieldSomebody() {
        SytaToDialogManager.showPanelType(this.manager, 5);
    }
}
