/*
 * Serves as the shield dialog's dismiss listener and removes the two observers that panel type 5
 * registered on the manager's friends list and shield config LiveData, so a closed shield view
 * stops receiving updates.
 */
package app.circle.request;

import android.content.DialogInterface;

public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SytaToDialogManager manager;

    public DialogDismissListener(SytaToDialogManager sytaToDialogManager) {
        this.manager = sytaToDialogManager;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialogInterface) {
        SytaToDialogManager.getBuddyListData(this.manager).removeObserver(SytaToDialogManager.getShieldObserver(this.manager));
        SytaToDialogManager.getShieldListData(this.manager).removeObserver(SytaToDialogManager.getShieldStateObserver(this.manager));
    }
}
