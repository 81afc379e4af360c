/*
 * Posted by MusicSettingDialog.initMenus; when run, it reapplies the dialog's stored status to its
 * menus through refreshMenus.
 */
package app.accompany.dialog;

public class StatusRefreshTask implements Runnable {
    public final MusicSettingDialog dialog;

    public StatusRefreshTask(MusicSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        MusicSettingDialog.refreshMenus(dialog);
    }
}
