package app.room.adapter;

import android.widget.Toast;

import notification.ui.NotificationListener;

import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;

/**
 * Mutes audio and pauses the player when the notification starts, and undoes both when it stops;
 * the room's background shows the mute mode meanwhile.
 */
public class ScreenCapMuteListener implements NotificationListener {
    public final ScreenCapLiveOperateModule screenCapModule;

    public ScreenCapMuteListener(ScreenCapLiveOperateModule module) {
        this.screenCapModule = module;
    }

    @Override
    public void onStart() {
        // The toast is shown only on start; stopping restores audio and playback silently.
        ScreenCapLiveOperateModule.getToastHelper(screenCapModule).show("已开启静音模式，观众当前无法听到声音", Toast.LENGTH_SHORT);
        ScreenCapLiveOperateModule.getAudioController(screenCapModule).stopLocalAudio();
        ScreenCapLiveOperateModule.getPlayerController(screenCapModule).pause();
        screenCapModule.background.show();
    }

    @Override
    public void onStop() {
        ScreenCapLiveOperateModule.getAudioController(screenCapModule).startLocalAudio();
        ScreenCapLiveOperateModule.getPlayerController(screenCapModule).resume();
        screenCapModule.background.hide();
    }
}
