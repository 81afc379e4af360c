/*
 * Responds to the setting dialog's six buttons by acting on the shared AccompanyComponentImpl,
 * sending a click code through reportPanelClick and writing one log line. Handlers that use
 * component.helper check it for null first. The volume handler creates one VolumeSettingDialog on
 * first use, keeps it on the component and reuses it. Song select opens the music dialog, then
 * closes the setting dialog 300 ms later through DismissTask.
 */
package app.accompany.impl;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;

import app.accompany.dialog.MusicSettingDialog;
import app.accompany.dialog.VolumeSettingDialog;
import app.live.api.log.Logger2;
import app.common.TaskScheduler;

/**
 * Handles the setting dialog buttons. Each click sends a fixed code to reportPanelClick: 0
 * select song, 1 lyric, 2 original sing, 3 loop mode, 4 volume, 5 quit.
 */
public class AccompanyClickHandler implements MusicSettingDialog.MusicSettingListener {
    /**
     * Shared component whose helper, dialogs and lyric views the handlers read or change.
     */
    public final AccompanyComponentImpl component;

    public AccompanyClickHandler(AccompanyComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onLyricClick() {
        if (this.component.helper != null) {
            this.component.helper.reset();
        }
        this.component.reportPanelClick(1);
        Logger2.getInstance().info("直播页面伴奏点击有词", "AccompanyComponentImpl", "accompany click lyric");
    }

    @Override
    public void onSongSelectClick() {
        AccompanyComponentImpl.triggerShowMusicDialog(this.component);
        // The setting dialog is closed 300 ms later on the scheduler, not at once; DismissTask
        // reads settingDialog when it runs, not when it is posted.
        TaskScheduler.postDelayed(new DismissTask(this), 300L);
        this.component.reportPanelClick(0);
        Logger2.getInstance().info("直播页面伴奏点击选歌", "AccompanyComponentImpl", "accompany click select song");
    }

    @Override
    public void onLoopModeClick() {
        if (this.component.helper != null) {
            this.component.helper.hide();
        }
        this.component.reportPanelClick(3);
        Logger2.getInstance().info("直播页面伴奏点击循环模式", "AccompanyComponentImpl", "accompany click loop mode");
    }

    @Override
    public void onVolumeClick() {
        // Created on the first click and stored on the component, so later clicks reuse the same
        // dialog instance.
        if (AccompanyComponentImpl.getPlayerController(this.component) == null) {
            AccompanyComponentImpl.setPlayerController(this.component, new VolumeSettingDialog());
        }
        AccompanyComponentImpl.getPlayerController(this.component).setListener(AccompanyComponentImpl.getPlayCallback(this.component));
        // Volumes are reloaded from the component status before each show, so the sliders start
        // from the last values that AccompanyVolumeListener stored.
        AccompanyComponentImpl.getPlayerController(this.component).setVolumes(AccompanyComponentImpl.getStatus(this.component).musicVolume, AccompanyComponentImpl.getStatus(this.component).micVolume);
        // isAdded keeps the same fragment from being shown twice; when it is already added,
        // nothing is shown and code 4 is not reported, but the log line still runs.
        if (!AccompanyComponentImpl.getPlayerController(this.component).isAdded()) {
            // Requires the component context to be a FragmentActivity, because its support
            // fragment manager hosts the dialog under the tag music_volume.
            AccompanyComponentImpl.getPlayerController(this.component).show(((FragmentActivity) AccompanyComponentImpl.getContext(this.component)).getSupportFragmentManager(), "music_volume");
            this.component.reportPanelClick(4);
        }
        Logger2.getInstance().info("直播页面伴奏点击音量", "AccompanyComponentImpl", "accompany click volume change");
    }

    @Override
    public void onQuitClick() {
        // Tear-down runs in this order: pause the helper, dismiss the setting and volume dialogs,
        // then hide both lyric views; a step is skipped when its target is null.
        if (this.component.helper != null) {
            this.component.helper.pause();
        }
        if (AccompanyComponentImpl.getSettingDialog(this.component) != null) {
            AccompanyComponentImpl.getSettingDialog(this.component).dismiss();
        }
        if (AccompanyComponentImpl.getPlayerController(this.component) != null) {
            AccompanyComponentImpl.getPlayerController(this.component).dismiss();
        }
        if (this.component.lyricsPanel != null) {
            // 4 is View.INVISIBLE, so the lyric views are hidden but keep their layout space.
            this.component.lyricsPanel.setVisibility(4);
        }
        if (AccompanyComponentImpl.getLyricsContainer(this.component) != null) {
            AccompanyComponentImpl.getLyricsContainer(this.component).setVisibility(4);
        }
        this.component.reportPanelClick(5);
        Logger2.getInstance().info("直播页面伴奏点击退出", "AccompanyComponentImpl", "accompany click quit");
    }

    @Override
    public void onSongSwitchClick() {
        if (this.component.helper != null) {
            this.component.helper.refresh();
        }
        this.component.reportPanelClick(2);
        Logger2.getInstance().info("直播页面伴奏点击原唱", "AccompanyComponentImpl", "accompany click switch original sing");
    }
}
