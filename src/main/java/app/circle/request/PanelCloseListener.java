/*
 * Routes the friends panel's callbacks to the manager: closing dismisses the current panel dialog,
 * and the settings button opens panel type 4, the settings dialog.
 */
package app.circle.request;

import app.sytato.panel.SytaToFriendsPanel;

public class PanelCloseListener implements SytaToFriendsPanel.PanelListener {
    public final SytaToDialogManager manager;

    public PanelCloseListener(SytaToDialogManager sytaToDialogManager) {
        this.manager = sytaToDialogManager;
    }

    @Override
    public void onPanelClosed() {
        SytaToDialogManager.dismissPanelOf(this.manager);
    }

    @Override
    public void onSettingClicked() {
        SytaToDialogManager.showPanelType(this.manager, 4);
    }
}
