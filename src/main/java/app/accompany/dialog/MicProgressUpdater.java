/*
 * Runnable that pushes the dialog's stored mic volume into its mic seek bar as progress times ten,
 * so volume 37 shows as 370.
 */
package app.accompany.dialog;

public class MicProgressUpdater implements Runnable {
    public final VolumeSettingDialog volumeDialog;

    public MicProgressUpdater(VolumeSettingDialog volumeDialog) {
        this.volumeDialog = volumeDialog;
    }

    @Override
    public void run() {
        VolumeSettingDialog.getMicSeekBar(volumeDialog).setProgress(VolumeSettingDialog.getMicVolume(volumeDialog) * 10);
    }
}
