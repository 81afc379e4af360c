/*
 * Forwards slider changes from the volume dialog to component.helper and records the new values in
 * the component status as ints. That status is what the click handler loads back into the dialog
 * before showing it. Tracking-stop events on the mic and music sliders call helper resume and
 * stop.
 */
package app.accompany.impl;

import app.accompany.dialog.VolumeSettingDialog;

import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;

public class AccompanyVolumeListener implements VolumeSettingDialog.VolumeChangeListener {
    public final AccompanyComponentImpl component;

    public AccompanyVolumeListener(AccompanyComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onMusicVolumeChanged(float volume) {
        if (this.component.helper != null) {
            this.component.helper.setVolume(volume);
            // Status is updated only when the helper exists, so with a null helper the slider
            // moves but the stored volume stays. The cast truncates: 37.9 is stored as 37.
            AccompanyComponentImpl.getStatus(this.component).musicVolume = (int) volume;
        }
    }

    @Override
    public void onMicVolumeChanged(float volume) {
        if (this.component.helper != null) {
            this.component.helper.setProgress(volume);
            AccompanyComponentImpl.getStatus(this.component).micVolume = (int) volume;
        }
    }

    @Override
    public void onMicTrackingStopped() {
        if (this.component.helper != null) {
            this.component.helper.resume();
        }
    }

    @Override
    public void onMusicTrackingStopped() {
        if (this.component.helper != null) {
            this.component.helper.stop();
        }
    }
}
