/*
 * Panel listener for MiviRexDialogMgr: closing the panel dismisses the manager's dialog, and the
 * settings button asks the manager to show panel 2.
 */
package app.circle.request;

import com.tencent.kaibo.openlive.manager.MiviRexDialogMgr;

import app.sytato.panel.SytaToFriendsPanel;

public class MiviRexCallback implements SytaToFriendsPanel.PanelListener {
    public final MiviRexDialogMgr manager;

    public MiviRexCallback(MiviRexDialogMgr manager) {
        this.manager = manager;
    }

    @Override
    public void onPanelClosed() {
        manager.dismissDialog();
    }

    @Override
    public void onSettingClicked() {
        manager.showPanel(2);
    }
}
