/*
 * Runnable that writes the dialog's stored music volume into its music seek bar scaled by ten, so
 * volume 50 becomes progress 500.
 */
package app.accompany.dialog;

public class MusicProgressUpdater implements Runnable {
    public final VolumeSettingDialog volumeDialog;

    public MusicProgressUpdater(VolumeSettingDialog volumeDialog) {
        this.volumeDialog = volumeDialog;
    }

    @Override
    public void run() {
        VolumeSettingDialog.getMusicSeekBar(volumeDialog).setProgress(VolumeSettingDialog.getMusicVolume(volumeDialog) * 10);
    }
}
