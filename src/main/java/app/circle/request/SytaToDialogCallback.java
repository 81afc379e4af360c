/*
 * Setting-view listener for a SytaToDialog: the back action dismisses that dialog, and the shield
 * action asks MiviRexDialogMgr to show panel 3.
 */
package app.circle.request;

import com.tencent.kaibo.openlive.manager.MiviRexDialogMgr;
import com.tencent.kaibo.openlive.view.SytaToDialog;

import app.sytato.panel.SytaToSettingView;

public class SytaToDialogCallback implements SytaToSettingView.SettingListener {
    public final MiviRexDialogMgr manager;
    public final SytaToDialog dialog;

    public SytaToDialogCallback(MiviRexDialogMgr manager, SytaToDialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onBack() {
        dialog.dismiss();
    }

    @Override
    public void onShieldSomebody() {
        manager.showPanel(3);
    }
}
